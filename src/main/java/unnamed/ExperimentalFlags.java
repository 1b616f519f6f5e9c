package unnamed;

/** The feature flags provider of the pre-release channels: kind 0 for canary, 1 for experimental. */
public final class ExperimentalFlags {
    public final int kind;

    public ExperimentalFlags(int kind) {
        this.kind = kind;
    }
}
