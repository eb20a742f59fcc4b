package e1;

/** Stand-in for the SDK's event handed to an e1.d_2 handler. */
public interface c_2 {
}
