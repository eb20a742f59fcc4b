package callbacks;

/** Stand-in for a Yandex Mobile Ads screen callback interface (no member is called). */
public interface ScreenCallback {
}
