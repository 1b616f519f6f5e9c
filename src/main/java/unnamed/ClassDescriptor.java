package unnamed;

import java.util.Collection;
import java.util.List;

public class ClassDescriptor implements ClassifierDescriptor {
    public final FqName fqName;
    private final TypeConstructor typeConstructor;

    public ClassDescriptor(FqName fqName, List<TypeParameterDescriptor> parameters, Collection<KotlinType> supertypes) {
        this.fqName = fqName;
        this.typeConstructor = new TypeConstructor(this, parameters, supertypes);
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    @Override
    public String toString() {
        return fqName.name;
    }
}
