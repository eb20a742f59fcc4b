package crypto;

import android.media.MediaCodec;

/** Stand-in for media3's CryptoInfo: the platform crypto info of an encrypted sample. */
public class CryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
