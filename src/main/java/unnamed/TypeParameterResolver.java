package unnamed;

public interface TypeParameterResolver {
    TypeParameterDescriptor getMemberDescriptor(JavaTypeParameter typeParameter);
}
