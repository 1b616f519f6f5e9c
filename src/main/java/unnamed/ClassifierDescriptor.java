package unnamed;

public interface ClassifierDescriptor {
    TypeConstructor getTypeConstructor();
}
