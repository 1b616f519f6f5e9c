package unnamed;

import java.util.Iterator;

/** A Sequence seen as an Iterable. */
public final class SequenceIterable<T> implements Iterable<T> {
    public final int kind;
    private final Sequence<T> sequence;

    public SequenceIterable(int kind, Sequence<T> sequence) {
        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
