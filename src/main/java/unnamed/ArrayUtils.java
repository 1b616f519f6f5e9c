package unnamed;

import java.util.ArrayList;

public final class ArrayUtils {
    public static <T> ArrayList<T> listOfNotNull(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
