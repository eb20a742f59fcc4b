/*
 * Holds two static int identifiers. The private constructor blocks instantiation.
 */
package notification;

public final class PermissionStringIds {
    private PermissionStringIds() {}

    public static int notification_permission_name_for_title = 2131952063;
    public static int notification_permission_settings_message = 2131952064;
}
