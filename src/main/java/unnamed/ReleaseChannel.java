package unnamed;

public enum ReleaseChannel {
    STABLE,
    CANARY,
    EXPERIMENTAL
}
