package unnamed;

import java.util.Collection;
import java.util.List;

/** Equal only to itself: each classifier owns one. */
public final class TypeConstructor {
    private final ClassifierDescriptor declarationDescriptor;
    private final List<TypeParameterDescriptor> parameters;
    private final Collection<KotlinType> supertypes;

    public TypeConstructor(ClassifierDescriptor declarationDescriptor, List<TypeParameterDescriptor> parameters,
                           Collection<KotlinType> supertypes) {
        this.declarationDescriptor = declarationDescriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    public ClassifierDescriptor getDeclarationDescriptor() {
        return declarationDescriptor;
    }

    public List<TypeParameterDescriptor> getParameters() {
        return parameters;
    }

    public Collection<KotlinType> getSupertypes() {
        return supertypes;
    }
}
