package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class ParameterizedTypeBase extends AbstractMessage implements Serializable {

    /**
     * Builds an extension that holds a single value; the descriptor is marked as not repeated.
     */
    public static GeneratedExtension createWithValue(
            AbstractMessage ownerClassOrPackage, Object value, AbstractMessage realParameterizedTypeOrPackage,
            int positionNumber, FieldType hint, Class<?> rawClass) {

        return new GeneratedExtension(ownerClassOrPackage, value, realParameterizedTypeOrPackage,
                new ExtensionDescriptor(positionNumber, hint, false), rawClass);
    }

    /**
     * Builds a repeated extension whose default value is the empty list.
     */
    public static GeneratedExtension createEmpty(
            AbstractMessage ownerClassOrPackage, AbstractMessage realParameterizedTypeOrPackage,
            int positionNumber, FieldType hint, Class<?> rawClass) {

        return new GeneratedExtension(ownerClassOrPackage, Collections.EMPTY_LIST, realParameterizedTypeOrPackage,
                new ExtensionDescriptor(positionNumber, hint, true), rawClass);
    }

    public ParameterizedTypeBase() {
        super(0);
    }
}
