package functions;

/** Stand-in for RxJava's Consumer: accepts one value. */
public interface Function {
    void accept(Object value) throws Throwable;
}
