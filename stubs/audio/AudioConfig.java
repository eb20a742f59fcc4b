package audio;

/** Stand-in for media3's AudioAttributes (the app-side audio settings). */
public final class AudioConfig {
}
