package yads;

import android.media.MediaDrm;

/** Stand-in for a Yandex Mobile Ads internal: the owner of DRM sessions that receives MediaDrm events. */
public interface xx0 {
    void a(mn0 handler, MediaDrm drm, byte[] session, int event, int extra, byte[] data);
}
