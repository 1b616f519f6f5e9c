package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class Sequences {
    /** Maps lazily, skipping values that map to null. */
    public static <T, R> Sequence<R> mapNotNull(Sequence<T> sequence, Function<? super T, ? extends R> transform) {
        return () -> new Iterator<R>() {
            final Iterator<T> source = sequence.iterator();
            R next;

            @Override
            public boolean hasNext() {
                while (next == null && source.hasNext()) {
                    next = transform.apply(source.next());
                }
                return next != null;
            }

            @Override
            public R next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                R result = next;
                next = null;
                return result;
            }
        };
    }
}
