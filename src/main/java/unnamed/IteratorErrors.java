package unnamed;

import java.util.Iterator;

public final class IteratorErrors {
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected application listener " + iterator.next());
    }
}
