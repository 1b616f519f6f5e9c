package unnamed;

public abstract class VisitableTask {
    public abstract void dispatch(TaskVisitor visitor);

    public abstract void accept(TaskVisitor visitor);
}
