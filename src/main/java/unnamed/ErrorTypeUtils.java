package unnamed;

import java.util.Collections;

public final class ErrorTypeUtils {
    /** A type that could not be resolved; it has no classifier. */
    public static final class ErrorType extends SimpleType {
        public ErrorType() {
            super(TypeAttributes.EMPTY, new TypeConstructor(null, Collections.emptyList(), Collections.emptyList()),
                    Collections.emptyList(), false);
        }
    }

    public static boolean isError(KotlinType type) {
        return type.unwrap() instanceof ErrorType;
    }
}
