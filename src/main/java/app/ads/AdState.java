/*
 * Holds a single global flag that UnityLoadListener sets to true when a load succeeds and to false
 * when one fails.
 */
package app.ads;

public final class AdState {

    public static boolean loaded;

}
