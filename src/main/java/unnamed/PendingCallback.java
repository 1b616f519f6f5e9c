package unnamed;

import java.util.ArrayList;

/**
 * Passes the stored argument and items to the target when dispatched, and removes itself
 * from the visitor when accepted.
 */
public final class PendingCallback extends VisitableTask {

    public final TransitionRunner target;

    public final Object argument;

    public final ArrayList items;

    public PendingCallback(TransitionRunner target,
                    Object argument,
                    ArrayList items) {
        this.target = target;
        this.argument = argument;
        this.items = items;
    }

    @Override
    public final void dispatch(TaskVisitor visitor) {
        // The visitor is unused; the stored argument and items are passed as held, with null as
        // the third argument.
        target.replaceTargets(argument, items, null);
    }

    @Override
    public final void accept(TaskVisitor visitor) {
        // Accepting only removes this task; nothing is dispatched here.
        visitor.remove(this);
    }
}
