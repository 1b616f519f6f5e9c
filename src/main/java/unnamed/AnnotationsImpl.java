package unnamed;

import java.util.List;

/** Kind 0: list holds annotation class names (FqName); kind 1: list holds Annotations joined into one. */
public final class AnnotationsImpl implements Annotations {
    public final int kind;
    public final List list;

    public AnnotationsImpl(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }
}
