package unnamed;

public enum Variance {
    INVARIANT,
    OUT_VARIANCE
}
