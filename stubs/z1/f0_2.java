package z1;

/** Stand-in for media3's PlaybackParameters (speed and pitch of playback). */
public class f0_2 {
}
