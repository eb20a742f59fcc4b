package r7;

/** Stand-in for DataTransport's critical section, run under its store's lock. */
public interface b_2 {
    Object execute();
}
