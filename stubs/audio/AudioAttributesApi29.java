package audio;

import android.media.AudioAttributes;

/** Stand-in for media3's API 29 audio attributes helper: sets the allowed capture policy. */
public final class AudioAttributesApi29 {
    public static void apply(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
