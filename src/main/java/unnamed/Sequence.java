package unnamed;

import java.util.Iterator;

/** A lazily walked series of values. */
public interface Sequence<T> {
    Iterator<T> iterator();
}
