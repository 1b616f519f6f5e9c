package unnamed;

import java.util.ArrayList;

public class AnimatedNodesManager {
    public interface Animation {
        /** Steps the animation to the frame time; true once it has finished. */
        boolean runStep(long frameTimeNanos);
    }

    public interface Node {
        void update();
    }

    public final ArrayList<Animation> activeAnimations = new ArrayList<>();
    public final ArrayList<Node> updatedNodes = new ArrayList<>();

    /** Steps every active animation to the frame, drops the finished ones, then updates the nodes. */
    public void runUpdates(long frameTimeNanos) {
        activeAnimations.removeIf(animation -> animation.runStep(frameTimeNanos));
        for (Node node : updatedNodes) {
            node.update();
        }
        updatedNodes.clear();
    }
}
