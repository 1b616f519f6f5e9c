package unnamed;

public interface MenuCallback {
    void setIgnored(MenuModel descriptor, boolean ignore);

    boolean isOptional(MenuModel m);
}
