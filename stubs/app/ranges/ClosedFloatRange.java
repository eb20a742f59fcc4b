package app.ranges;

/** Stand-in for Kotlin's ClosedFloatingPointRange marker, implemented by FloatRange. */
public interface ClosedFloatRange {
}
