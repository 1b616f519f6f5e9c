package unnamed;

public interface TaskVisitor {
    void remove(VisitableTask task);
}
