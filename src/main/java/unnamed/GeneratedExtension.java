package unnamed;

public final class GeneratedExtension {
    public final AbstractMessage containingType;
    public final Object defaultValue;
    public final AbstractMessage messageDefaultInstance;
    public final ExtensionDescriptor descriptor;
    public final Class<?> singularType;

    public GeneratedExtension(AbstractMessage containingType, Object defaultValue, AbstractMessage messageDefaultInstance,
                              ExtensionDescriptor descriptor, Class<?> singularType) {
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
        this.singularType = singularType;
    }
}
