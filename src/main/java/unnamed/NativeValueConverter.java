package unnamed;

public interface NativeValueConverter {
    Object toNative(Object value);
}
