package unnamed;

public final class DescriptorUtils {
    public static FqNameUnsafe getFqName(ClassDescriptor descriptor) {
        return new FqNameUnsafe(descriptor.fqName.name);
    }
}
