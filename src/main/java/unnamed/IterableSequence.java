package unnamed;

import java.util.Iterator;

/** An Iterable seen as a Sequence. */
public final class IterableSequence<T> implements Sequence<T> {
    public final int kind;
    private final Iterable<T> iterable;

    public IterableSequence(int kind, Iterable<T> iterable) {
        this.kind = kind;
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
