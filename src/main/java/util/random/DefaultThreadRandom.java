/*
 * Gives each thread its own lazily created java.util.Random, from ThreadLocalFactory kind 0, for
 * the ThreadLocalRandomBase methods.
 */
package util.random;

import java.util.Random;

public final class DefaultThreadRandom extends ThreadLocalRandomBase {
    public final ThreadLocalFactory threadLocal;

    public DefaultThreadRandom() {
        this.threadLocal = new ThreadLocalFactory(0);
    }

    @Override
    public final Random getRandom() {
        return (Random) this.threadLocal.get();
    }
}
