package unnamed;

public final class EnhancementResult {
    public final int subtreeSize;
    public final int kind;
    public final UnwrappedType type;

    public EnhancementResult(int subtreeSize, int kind, UnwrappedType type) {
        this.subtreeSize = subtreeSize;
        this.kind = kind;
        this.type = type;
    }
}
