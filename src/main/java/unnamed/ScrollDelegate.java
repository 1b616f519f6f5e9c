package unnamed;

public interface ScrollDelegate {
}
