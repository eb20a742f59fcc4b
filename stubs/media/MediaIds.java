package media;

import java.util.UUID;

/** Stand-in for media3's constant ids: uuid is the nil UUID. */
public final class MediaIds {
    public static final UUID uuid = new UUID(0L, 0L);
}
