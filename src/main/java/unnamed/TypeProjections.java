package unnamed;

public final class TypeProjections {
    public static TypeProjectionBase createProjection(KotlinType type, Variance projectionKind, TypeParameterDescriptor parameter) {
        return new TypeProjectionBase(projectionKind, type, false);
    }
}
