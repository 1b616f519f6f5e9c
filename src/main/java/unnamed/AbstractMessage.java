package unnamed;

public abstract class AbstractMessage {
    public final int kind;

    protected AbstractMessage(int kind) {
        this.kind = kind;
    }
}
