package unnamed;

public final class PackageCache {
    /** The application listeners of every package provider, collected once; null until then. */
    public static Iterable<?> applicationListeners;
}
