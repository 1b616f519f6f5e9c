package unnamed;

public final class TypeEnhancement {
    /** The original type, carrying the enhanced one beside it (used when enhancing only warns). */
    public static final class TypeWithEnhancement extends UnwrappedType {
        public final UnwrappedType origin;
        public final KotlinType enhancement;

        TypeWithEnhancement(UnwrappedType origin, KotlinType enhancement) {
            this.origin = origin;
            this.enhancement = enhancement;
        }

        @Override
        public TypeConstructor getConstructor() {
            return origin.getConstructor();
        }
    }

    public static UnwrappedType wrapEnhancement(UnwrappedType origin, KotlinType enhancement) {
        return enhancement == null ? origin : new TypeWithEnhancement(origin, enhancement);
    }
}
