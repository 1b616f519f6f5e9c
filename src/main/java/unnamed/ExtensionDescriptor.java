package unnamed;

public final class ExtensionDescriptor {
    public final int number;
    public final FieldType type;
    public final boolean isRepeated;

    public ExtensionDescriptor(int number, FieldType type, boolean isRepeated) {
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
    }
}
