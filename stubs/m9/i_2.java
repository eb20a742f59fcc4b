package m9;

/** Stand-in for Firebase's exception. */
public class i_2 extends Exception {
}
