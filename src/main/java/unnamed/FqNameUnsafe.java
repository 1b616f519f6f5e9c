package unnamed;

public final class FqNameUnsafe {
    public final String name;

    public FqNameUnsafe(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqNameUnsafe && ((FqNameUnsafe) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
