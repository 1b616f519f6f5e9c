package unnamed;

import java.util.ServiceLoader;

public final class PackageLoader {
    public static Iterable<PackageProvider> loadProviders() {
        return ServiceLoader.load(PackageProvider.class, PackageLoader.class.getClassLoader());
    }
}
