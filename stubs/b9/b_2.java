package b9;

/** Stand-in for Play In-App Review's ReviewInfo. */
public final class b_2 {
}
