package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The built-in classes: kotlin.Any and the read-only and mutable collections. */
public final class KotlinBuiltIns {
    public static final KotlinBuiltIns INSTANCE = new KotlinBuiltIns();

    private final HashMap<FqName, ClassDescriptor> classes = new HashMap<>();
    public final SimpleType nullableAnyType;

    private KotlinBuiltIns() {
        nullableAnyType = KotlinTypeFactory.simpleType(TypeAttributes.EMPTY, add("kotlin.Any", 0).getTypeConstructor(),
                Collections.emptyList(), true);
        for (Map.Entry<FqNameUnsafe, FqName> pair : JavaToKotlinClassMap.readOnlyToMutable.entrySet()) {
            int parameterCount = pair.getKey().name.endsWith("Map") ? 2 : 1;
            add(pair.getKey().name, parameterCount);
            add(pair.getValue().name, parameterCount);
        }
    }

    private ClassDescriptor add(String name, int parameterCount) {
        ArrayList<TypeParameterDescriptor> parameters = new ArrayList<>();
        for (int i = 0; i < parameterCount; i++) {
            parameters.add(new TypeParameterDescriptor(nullableAnyType));
        }
        ClassDescriptor descriptor = new ClassDescriptor(new FqName(name), parameters, Collections.emptyList());
        classes.put(descriptor.fqName, descriptor);
        return descriptor;
    }

    public ClassDescriptor getBuiltInClassByFqName(FqName fqName) {
        return classes.get(fqName);
    }
}
