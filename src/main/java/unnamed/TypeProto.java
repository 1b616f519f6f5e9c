package unnamed;

public interface TypeProto {
}
