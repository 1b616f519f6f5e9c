package unnamed;

/** A definitely-not-null type (T & Any) around delegate. */
public final class NotNullTypeParameter extends SimpleType {
    public final SimpleType delegate;

    public NotNullTypeParameter(SimpleType delegate) {
        super(delegate.attributes, delegate.getConstructor(), delegate.getArguments(), false);
        this.delegate = delegate;
    }
}
