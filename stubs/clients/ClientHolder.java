package clients;

/** Stand-in for an SDK client type a ConfigLoader is built with. */
public interface ClientHolder {
}
