package unnamed;

public final class ClassSupertypes {
    public static int classTag;
}
