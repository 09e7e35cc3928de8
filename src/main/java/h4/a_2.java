package h4;

import java.util.Random;

/**
 * Random numbers from a platform generator: c gives one from from (inclusive) to until
 * (exclusive), d is the generator.
 */
public abstract class a_2 {
    public abstract int c(int from, int until);

    public abstract Random d();
}
