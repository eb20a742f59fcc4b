package e1;

/** Stand-in for an SDK state that only a state with a larger a replaces. */
public class e_2 extends c1_2 {
}
