package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    /** The size of a collection; 10 for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static <T> void addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        for (T element : elements) {
            collection.add(element);
        }
    }
}
