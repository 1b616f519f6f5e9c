package unnamed;

public enum ReturnType {
    STRING, INT_ARRAY, MAP
}
