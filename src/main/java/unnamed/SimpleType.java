package unnamed;

import java.util.List;

public class SimpleType extends UnwrappedType {
    public final TypeAttributes attributes;
    private final TypeConstructor constructor;
    private final List<TypeProjection> arguments;
    private final boolean markedNullable;

    public SimpleType(TypeAttributes attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    public List<TypeProjection> getArguments() {
        return arguments;
    }

    public Annotations getAnnotations() {
        return attributes.annotations;
    }

    public boolean isMarkedNullable() {
        return markedNullable;
    }

    public SimpleType makeNullableAsSpecified(boolean nullable) {
        return new SimpleType(attributes, constructor, arguments, nullable);
    }
}
