/*
 * Backs Kotlin's platform Random with ThreadLocalRandom, calling current() every time, so one
 * instance can be shared across threads.
 */
package i4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class PlatformThreadLocalRandom extends AbstractPlatformRandom {
    @Override
    public int nextInt(int from, int until) {
        // The until bound is exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random getImpl() {
        // The returned generator belongs to the calling thread and must not be handed to another
        // thread.
        return ThreadLocalRandom.current();
    }
}
