package media;

/** Stand-in for media3's MimeTypes: isImage tells an image/* type. */
public final class CategoryHolder {
    public static boolean isImage(String mimeType) {
        // A null type throws NullPointerException here, unlike media3's MimeTypes.isImage, which
        // returns false.
        return mimeType.startsWith("image/");
    }
}
