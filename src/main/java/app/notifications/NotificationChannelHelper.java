/*
 * Wraps Android notification channel and channel group construction, a few channel settings, two
 * preset channels, exported receiver registration and TextPaint font variation settings behind
 * static methods. A caller builds a channel with one of the factories and then adjusts it with the
 * setters. Nothing here registers a channel with NotificationManager; the class only reads its
 * importance constants. The methods hold no state and may be called in any order.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextPaint;

import yads.xc2;

/**
 * Static wrappers for notification channel creation and setup,
 * receiver registration and font variation settings.
 */
public abstract class NotificationChannelHelper {

    // -------------------------------------------------------------------------
    // NotificationChannel creation
    // -------------------------------------------------------------------------

    public static NotificationChannel createChannel(
        int importance, String channelId, String channelName
    ) {
        // Parameters arrive importance first, but the platform constructor takes id, name,
        // importance, so the order is swapped here. The id identifies the channel and the name is
        // the label users see in system settings.
        return new NotificationChannel(channelId, channelName, importance);
    }


    // -------------------------------------------------------------------------
    // NotificationChannelGroup creation
    // -------------------------------------------------------------------------

    public static NotificationChannelGroup createChannelGroup(
        String groupId, String groupName
    ) {
        return new NotificationChannelGroup(groupId, groupName);
    }


    // -------------------------------------------------------------------------
    // Channel behaviour setters
    // -------------------------------------------------------------------------

    public static void enableVibration(NotificationChannel channel) {
        // This only switches vibration on and sets no vibration pattern.
        channel.enableVibration(true);
    }

    public static void enableLights(NotificationChannel channel) {
        // This only turns lights on and sets no light colour.
        channel.enableLights(true);
    }


    // -------------------------------------------------------------------------
    // Sound setters
    // -------------------------------------------------------------------------

    /**
     * Explicitly silences a channel (passes null).
     */
    public static void silenceSound(NotificationChannel channel) {
        // A null Uri leaves the channel with no sound at all.
        channel.setSound(null, null);
    }

    /**
     * Sets the sound for a channel using the given Uri.
     */
    public static void setSound(NotificationChannel channel, Uri soundUri) {
        // AudioAttributes are passed as null, so only the sound Uri is chosen here.
        channel.setSound(soundUri, null);
    }


    // ----------------------------------------------------------------------
    // Fallback channel
    // ----------------------------------------------------------------------

    public static NotificationChannel createFallbackChannel() {
        // This channel has a fixed id and visible name and uses the default importance level.
        return new NotificationChannel(
            "fcm_fallback_notification_channel",
            "Miscellaneous",
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }


    public static NotificationChannel createRestoredChannel() {
        // Low importance means notifications posted on this channel make no sound.
        return new NotificationChannel("restored_OS_notifications",
            "Restored",
            NotificationManager.IMPORTANCE_LOW
        );
    }

    // -------------------------------------------------------------------------
    // BroadcastReceiver registration with the RECEIVER_EXPORTED flag
    // -------------------------------------------------------------------------

    public static void registerReceiver(Context context, xc2 receiver, IntentFilter filter ) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver. The flag
        // constant exists from Android 13 (API 33) onward.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }


    // -------------------------------------------------------------------------
    // TextPaint font variation settings
    // -------------------------------------------------------------------------

    public static void setFontVariation(TextPaint textPaint, String variation) {
        // The string follows the font-variation-settings syntax, a comma-separated list of axis
        // tag and value pairs such as "'wght' 700". It has a visible effect only with a variable
        // font.
        textPaint.setFontVariationSettings(variation);
    }

}
