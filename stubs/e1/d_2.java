package e1;

/** Stand-in for the SDK's event handler: s handles one event and returns its answer. */
public interface d_2 {
    Object s(c_2 state);
}
