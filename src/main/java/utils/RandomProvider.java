package utils;

import java.util.Random;

/** One shared random source. */
public final class RandomProvider {
    public static final Random random = new Random();
}
