package e1;

/** Stand-in for an SDK's screen state held in a StateFlow; a orders states of the same type. */
public abstract class c1_2 {
    public int a;
}
