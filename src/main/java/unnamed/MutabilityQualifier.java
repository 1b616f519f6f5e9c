package unnamed;

public enum MutabilityQualifier {
    READ_ONLY,
    MUTABLE
}
