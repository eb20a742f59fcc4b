/*
 * Holds one static int identifier. The private constructor blocks instantiation.
 */
package notification;

public final class BgImageLayoutIds {
    private BgImageLayoutIds() {}

    public static int onesignal_bgimage_notif_layout = 2131558622;
}
