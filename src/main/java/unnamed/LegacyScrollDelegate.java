package unnamed;

public final class LegacyScrollDelegate implements ScrollDelegate {
    public final int kind;

    public LegacyScrollDelegate(int kind) {
        this.kind = kind;
    }
}
