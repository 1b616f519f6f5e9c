package unnamed;

/** What owns a LifecycleRegistry. */
public interface LifecycleHolder {
}
