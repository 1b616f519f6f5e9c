package unnamed;

public final class Errors {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
