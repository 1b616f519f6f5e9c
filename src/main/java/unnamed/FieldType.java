package unnamed;

/** The wire type of an extension's field; callers only pass it through. */
public enum FieldType {
}
