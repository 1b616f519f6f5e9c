package unnamed;

import android.util.SparseArray;

/** Relations between gesture handlers: for a handler's tag, the tags of the handlers it relates to. */
public final class GestureInteractionController {
    /** Handlers that this one waits for to fail. */
    public final SparseArray<int[]> waitForRelations = new SparseArray<>();
    public final SparseArray<int[]> simultaneousRelations = new SparseArray<>();
    public final SparseArray<int[]> cancelledByRelations = new SparseArray<>();
    /** Handlers that must wait for this one to fail. */
    public final SparseArray<int[]> blockingRelations = new SparseArray<>();

    static boolean lists(SparseArray<int[]> relations, int tag, int otherTag) {
        int[] tags = relations.get(tag);
        if (tags != null) {
            for (int t : tags) {
                if (t == otherTag) {
                    return true;
                }
            }
        }
        return false;
    }
}
