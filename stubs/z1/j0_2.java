package z1;

/** Stand-in for media3's Player.PositionInfo (a playback position). */
public class j0_2 {
}
