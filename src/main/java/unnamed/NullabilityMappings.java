package unnamed;

/** The table a switch on NullabilityQualifier uses: NULLABLE 1, NOT_NULL 2, others 0. */
public final class NullabilityMappings {
    public static final int[] $SwitchMap$unnamed$NullabilityQualifier = new int[NullabilityQualifier.values().length];

    static {
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }
}
