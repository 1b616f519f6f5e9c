package unnamed;

public final class TypeUtils {
    /** A star stands for any argument: out the parameter's upper bound. */
    public static TypeProjectionBase makeStarProjection(TypeParameterDescriptor parameter) {
        return new TypeProjectionBase(Variance.OUT_VARIANCE, parameter.upperBound, true);
    }
}
