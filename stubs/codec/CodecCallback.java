package codec;

import android.os.Bundle;

import crypto.CryptoData;

/** Stand-in for media3's codec buffer enqueuer: queues input buffers on a MediaCodec. */
public interface CodecCallback {
    void setParameters2(Bundle bundle);

    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void onCleared();

    void flush();

    void queueSecureInput(int index, CryptoData cryptoData, long presentationTimeUs, int flags);
}
