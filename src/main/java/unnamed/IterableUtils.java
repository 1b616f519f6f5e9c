package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableUtils {
    public static <T> List<T> toList(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        CollectionUtils.addAll(list, iterable);
        return list;
    }

    /** The only element; throws when there is none or more than one. */
    public static <T> T single(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        T element = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return element;
    }
}
