package unnamed;

public interface ReturnTypeProvider {
    ReturnType getReturnType();
}
