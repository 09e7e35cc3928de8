package q1;

import l.b_2;
import l.c_2;

/** Parses one value from a reader; scale is the screen density for sizes. */
public interface p {
    Object f(c_2 reader, float scale) throws b_2;
}
