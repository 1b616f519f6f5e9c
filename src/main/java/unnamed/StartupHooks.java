package unnamed;

public final class StartupHooks {
    public static boolean initialized;

    /** The start-up step that runs once the feature flags are in place. */
    public static void initialize() {
        initialized = true;
    }
}
