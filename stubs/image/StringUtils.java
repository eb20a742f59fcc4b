package image;

/** Stand-in for media3's RendererCapabilities.create: the support flags joined into one int. */
public final class StringUtils {
    public static int flags(int format, int adaptive, int tunneling, int hardware) {
        return format | adaptive | tunneling | hardware;
    }
}
