package unnamed;

public final class TypeProjectionBase implements TypeProjection {
    private final Variance projectionKind;
    private final KotlinType type;
    private final boolean star;

    public TypeProjectionBase(Variance projectionKind, KotlinType type, boolean star) {
        this.projectionKind = projectionKind;
        this.type = type;
        this.star = star;
    }

    @Override
    public boolean isStarProjection() {
        return star;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }
}
