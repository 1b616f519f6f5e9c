package unnamed;

public interface NeighborProvider {
    Iterable toIterable(Object value);
}
