package kg;

/** Stand-in for an ad SDK's rewarded ad (R8 name), never loaded. */
public class c_2 {
}
