package uf;

/** Stand-in for Kotlin's vararg function type (FunctionN): apply takes the arguments as an array. */
public interface q0_2 {
    Object apply(Object[] args);
}
