package unnamed;

public final class TypeAttributesUtils {
    public static TypeAttributes toDefaultAttributes(Annotations annotations) {
        return new TypeAttributes(annotations);
    }
}
