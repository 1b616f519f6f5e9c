package unnamed;

public final class ChannelErrors {
    public static void report() {
        throw new IllegalStateException("Unknown release channel " + ReleaseSettings.channel);
    }
}
