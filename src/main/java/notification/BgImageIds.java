/*
 * Groups five static int identifiers under fixed names. The private constructor blocks
 * instantiation, and the fields are not final.
 */
package notification;

public final class BgImageIds {
    private BgImageIds() {}

    public static int os_bgimage_notif_bgimage_align_layout = 2131362518;
    public static int os_bgimage_notif_bgimage_right_aligned = 2131362519;
    public static int os_bgimage_notif_bgimage = 2131362517;
    public static int os_bgimage_notif_body = 2131362520;
    public static int os_bgimage_notif_title = 2131362521;
}
