package unnamed;

import java.util.HashMap;

/** Pairs each mutable Kotlin collection class with its read-only one. */
public final class JavaToKotlinClassMap {
    public static final HashMap<FqNameUnsafe, FqName> mutableToReadOnly = new HashMap<>();
    public static final HashMap<FqNameUnsafe, FqName> readOnlyToMutable = new HashMap<>();

    static {
        for (String name : new String[]{"Iterator", "Iterable", "Collection", "List", "Set", "Map"}) {
            String readOnly = "kotlin.collections." + name;
            String mutable = "kotlin.collections.Mutable" + name;
            mutableToReadOnly.put(new FqNameUnsafe(mutable), new FqName(readOnly));
            readOnlyToMutable.put(new FqNameUnsafe(readOnly), new FqName(mutable));
        }
    }
}
