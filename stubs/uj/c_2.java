package uj;

/** Stand-in for Kotlin's Function marker interface, which every function type carries. */
public interface c_2 {
}
