package extractor;

/** Stand-in for media3's TrackOutput.CryptoData: the key of an encrypted track (nothing decrypts here). */
public final class KeyInfo {
    public KeyInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
    }
}
