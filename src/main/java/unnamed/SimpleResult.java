package unnamed;

public final class SimpleResult {
    public final SimpleType type;
    public final int subtreeSize;
    public final boolean forWarnings;

    public SimpleResult(SimpleType type, int subtreeSize, boolean forWarnings) {
        this.type = type;
        this.subtreeSize = subtreeSize;
        this.forWarnings = forWarnings;
    }
}
