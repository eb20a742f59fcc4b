package ik;

/** Stand-in for Kotlin's Function0 (no-argument function type): the reflect model's getters and properties extend it. */
public interface a_2 {
}
