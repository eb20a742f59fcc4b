package t8;

/** Stand-in for Material CornerSize. */
public interface d_2 {
}
