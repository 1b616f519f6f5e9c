package unnamed;

/** Pointer events as gesture handling applies them to a view. */
public enum PointerEventsConfig {
    NONE, BOX_NONE, BOX_ONLY, AUTO
}
