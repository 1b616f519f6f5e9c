package unnamed;

public interface FlexibleTypeDeserializer {
    KotlinType createCallFunction(TypeProto descriptor, String functionName, SimpleType expressionType, SimpleType returnType);
}
