package unnamed;

import java.util.function.Function;

public final class DescriptorFunctions {
    /** A supertype's class, or null when its classifier is not a class. */
    public static final Function<KotlinType, ClassDescriptor> SUPERTYPE_CLASS = type -> {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
    };
}
