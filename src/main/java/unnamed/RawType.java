package unnamed;

/** A flexible type for a Java raw type (a generic class used without arguments). */
public final class RawType extends FlexibleType {
    public RawType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }
}
