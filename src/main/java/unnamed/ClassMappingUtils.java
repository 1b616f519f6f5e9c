package unnamed;

public final class ClassMappingUtils {
    public static ClassDescriptor convertReadOnlyToMutable(ClassDescriptor readOnly) {
        FqName mutable = JavaToKotlinClassMap.readOnlyToMutable.get(DescriptorUtils.getFqName(readOnly));
        return BuiltInsUtils.getBuiltIns(readOnly).getBuiltInClassByFqName(mutable);
    }
}
