package unnamed;

/** The feature flags provider of the stable channel. */
public final class StableFlags {
    public final int kind;

    public StableFlags(int kind) {
        this.kind = kind;
    }
}
