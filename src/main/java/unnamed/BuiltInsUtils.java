package unnamed;

public final class BuiltInsUtils {
    public static KotlinBuiltIns getBuiltIns(ClassDescriptor descriptor) {
        return KotlinBuiltIns.INSTANCE;
    }
}
