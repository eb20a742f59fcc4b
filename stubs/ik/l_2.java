package ik;

/** Stand-in for Kotlin's Function1: a function of one argument. */
public interface l_2 {
    Object invoke(Object arg);
}
