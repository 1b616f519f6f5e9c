package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class ParameterizedTypeBase extends AbstractMessage implements Serializable {

    /**
     * Builds an extension that holds a single value; the descriptor is marked as not repeated.
     */
    public static GeneratedExtension createWithValue(
            AbstractMessage containingType, Object defaultValue, AbstractMessage messageDefaultInstance,
            int number, FieldType type, Class<?> singularType) {

        return new GeneratedExtension(containingType, defaultValue, messageDefaultInstance,
                new ExtensionDescriptor(number, type, false), singularType);
    }

    /**
     * Builds a repeated extension whose default value is the empty list.
     */
    public static GeneratedExtension createEmpty(
            AbstractMessage containingType, AbstractMessage messageDefaultInstance,
            int number, FieldType type, Class<?> singularType) {

        return new GeneratedExtension(containingType, Collections.EMPTY_LIST, messageDefaultInstance,
                new ExtensionDescriptor(number, type, true), singularType);
    }

    public ParameterizedTypeBase() {
        super(0);
    }
}
