package unnamed;

/** A gesture handler as TouchHandler receives it. */
public interface GestureHandler {
}
