package unnamed;

/** A view's own pointer-events setting; ViewHelper maps it by ordinal. */
public enum PointerEvents {
    NONE, BOX_NONE, BOX_ONLY, AUTO
}
