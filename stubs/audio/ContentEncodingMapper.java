package audio;

/** Stand-in for media3's ColorInfo mapping of container color codes; -1 for an unknown code. */
public final class ContentEncodingMapper {
    public static int mapTransfer(int code) {
        switch (code) {
            case 1: case 6: case 7: return 3;
            case 16: return 6;
            case 18: return 7;
            default: return -1;
        }
    }

    public static int mapPrimaries(int code) {
        switch (code) {
            case 1: return 1;
            case 4: case 5: case 6: case 7: return 2;
            case 9: return 6;
            default: return -1;
        }
    }
}
