package unnamed;

public abstract class KotlinType {
    public abstract UnwrappedType unwrap();

    public abstract TypeConstructor getConstructor();
}
