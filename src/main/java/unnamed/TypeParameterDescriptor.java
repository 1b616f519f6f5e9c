package unnamed;

import java.util.Collections;

public class TypeParameterDescriptor implements ClassifierDescriptor {
    public final KotlinType upperBound;
    private final TypeConstructor typeConstructor;

    public TypeParameterDescriptor(KotlinType upperBound) {
        this.upperBound = upperBound;
        this.typeConstructor = new TypeConstructor(this, Collections.emptyList(), Collections.singletonList(upperBound));
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }
}
