package unnamed;

/** A package that the app declares in META-INF/services/unnamed.PackageProvider. */
public interface PackageProvider {
    Iterable<?> applicationListeners();
}
