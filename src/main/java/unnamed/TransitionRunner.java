package unnamed;

import java.util.ArrayList;

public interface TransitionRunner {
    void replaceTargets(Object argument, ArrayList oldTargets, ArrayList newTargets);
}
