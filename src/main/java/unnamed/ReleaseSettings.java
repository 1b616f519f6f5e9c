package unnamed;

public final class ReleaseSettings {
    public static ReleaseChannel channel = ReleaseChannel.STABLE;
}
