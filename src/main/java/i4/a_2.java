package i4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends h4.a_2 {
    @Override
    public int c(int from, int until) {
        // The until bound is exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
