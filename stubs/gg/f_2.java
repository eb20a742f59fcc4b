package gg;

/** Stand-in for an ad SDK's interstitial ad (R8 name), never loaded. */
public class f_2 {
}
