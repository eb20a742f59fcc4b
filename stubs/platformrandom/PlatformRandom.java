package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.ThreadLocalRandomBase;

/** Stand-in for Kotlin's PlatformThreadLocalRandom: draws from java.util.concurrent.ThreadLocalRandom. */
public final class PlatformRandom extends ThreadLocalRandomBase {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
