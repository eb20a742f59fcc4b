package e1;

/** Stand-in for an SDK state that any new state replaces. */
public class u0_2 extends c1_2 {
}
