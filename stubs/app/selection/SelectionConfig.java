package app.selection;

/** Stand-in for media3's track selection parameters. */
public class SelectionConfig {
}
