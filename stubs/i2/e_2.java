package i2;

/** Stand-in for a media3 layout offset pair: g across and e down. */
public class e_2 {
    public int g;
    public int e;
}
