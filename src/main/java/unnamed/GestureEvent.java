package unnamed;

import java.util.Arrays;

/** A gesture handler's tracking state and how it relates to other handlers. */
public class GestureEvent {
    /** Pointer ids by slot; -1 marks a free slot. */
    public final int[] trackedPointerIds = new int[12];
    public boolean isAwaiting;
    public int state;
    public int tag;
    public GestureInteractionController interactionController;

    public GestureEvent() {
        Arrays.fill(trackedPointerIds, -1);
    }

    public boolean shouldRecognizeSimultaneously(GestureEvent other) {
        return other == this || interactionController != null
                && GestureInteractionController.lists(interactionController.simultaneousRelations, tag, other.tag);
    }

    public boolean shouldBeCancelledBy(GestureEvent other) {
        return other != this && interactionController != null
                && GestureInteractionController.lists(interactionController.cancelledByRelations, tag, other.tag);
    }

    public boolean shouldRequireToWaitForFailure(GestureEvent other) {
        return other != this && interactionController != null
                && GestureInteractionController.lists(interactionController.blockingRelations, tag, other.tag);
    }
}
