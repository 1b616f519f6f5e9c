package unnamed;

public interface TypeConstructorEquality {
    boolean isSameType(TypeConstructor first, TypeConstructor second);
}
