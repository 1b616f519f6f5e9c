package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    /** Throws: a switch over all known values got an unknown one. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
