package yads;

import android.media.MediaCodec;

/** Stand-in for a Yandex Mobile Ads internal: told of each rendered video frame. */
public interface qj_2 extends ek1 {
    void a(dk1 codec, MediaCodec mediaCodec, long presentationTimeUs, long nanoTime);
}
