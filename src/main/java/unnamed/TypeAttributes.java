package unnamed;

import java.util.Collections;

public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes(new AnnotationsImpl(0, Collections.emptyList()));

    public final Annotations annotations;

    public TypeAttributes(Annotations annotations) {
        this.annotations = annotations;
    }
}
