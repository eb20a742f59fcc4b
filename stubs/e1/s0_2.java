package e1;

/** Stand-in for the SDK's final state, which never changes. */
public class s0_2 extends c1_2 {
}
