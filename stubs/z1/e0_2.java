package z1;

import java.io.IOException;

/** Stand-in for media3's decoding ParserException: data that cannot be decoded. */
public class e0_2 extends IOException {
}
