package zi;

/** Stand-in for an interface of an ad SDK (R8 name); the merged holder that carries it implements none of its methods. */
public interface c_2 {
}
