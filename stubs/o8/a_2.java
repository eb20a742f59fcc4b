package o8;

/** Stand-in for Material's drawer scrim constant: a = the scrim's full alpha (0x99). */
public final class a_2 {
    public static final int a = 0x99;
}
