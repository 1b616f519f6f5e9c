package unnamed;

import java.util.List;

public final class KotlinTypeFactory {
    public static SimpleType simpleType(TypeAttributes attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean nullable) {
        return new SimpleType(attributes, constructor, arguments, nullable);
    }

    public static FlexibleType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return new FlexibleType(lowerBound, upperBound);
    }

    public static SimpleType lowerIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
    }

    public static SimpleType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
