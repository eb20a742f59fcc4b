package app.adapters;

/** Stand-in for media3's video sink listener: renderFrame = the first frame was rendered. */
public interface RenderSource {
    void renderFrame();
}
