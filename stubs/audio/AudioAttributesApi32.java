package audio;

import android.media.AudioAttributes;

/** Stand-in for media3's API 32 audio attributes helper: sets the spatialization behaviour. */
public final class AudioAttributesApi32 {
    public static void apply(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
