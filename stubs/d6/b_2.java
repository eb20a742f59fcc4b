package d6;

import java.io.File;

/** Stand-in for Glide's Encoder: h writes data to a file and says whether it worked. */
public interface b_2 {
    boolean h(Object data, File file, h_2 options);
}
