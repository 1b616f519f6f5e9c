package unnamed;

public interface JavaTypeParameter {
}
