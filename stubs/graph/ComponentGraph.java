package graph;

/** Stand-in for a generated dependency-injection component: its providers. */
public final class ComponentGraph {
    public Object primarySource;
    public Object secondarySource;
    public Object directSource;
    public Object mainComponent;
    public Object auxComponent;
    public Object baseComponent;
    public Object extraComponent;
}
