package v9;

/** Stand-in for the error of fetching the reCAPTCHA configuration. */
public class q_2 extends Exception {
}
