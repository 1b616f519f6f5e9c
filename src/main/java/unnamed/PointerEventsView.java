package unnamed;

public interface PointerEventsView {
    PointerEvents getPointerEvents();
}
