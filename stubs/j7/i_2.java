package j7;

/** Stand-in for DataTransport's transport context. */
public interface i_2 {
}
