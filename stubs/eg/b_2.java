package eg;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ad SDK's adapter (R8 name): {@code b} caches loaded ads by placement id. */
public class b_2 {
    public final Map<String, Object> b = new HashMap<>();
}
