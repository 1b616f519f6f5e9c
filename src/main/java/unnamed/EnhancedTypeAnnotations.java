package unnamed;

import java.util.Collections;

/** Marks a type whose nullability or mutability was changed by enhancement. */
public final class EnhancedTypeAnnotations {
    public static final AnnotationsImpl NULLABILITY =
            new AnnotationsImpl(0, Collections.singletonList(new FqName("kotlin.jvm.internal.EnhancedNullability")));
    public static final AnnotationsImpl MUTABILITY =
            new AnnotationsImpl(0, Collections.singletonList(new FqName("kotlin.jvm.internal.EnhancedMutability")));
}
