/*
 * Implementations read one value and return it as Object, and callers cast it to the type they
 * expect.
 */
package q1;

import android.util.MalformedJsonException;

import l.JsonReader;

/** Parses one value from a reader; scale is the screen density for sizes. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws MalformedJsonException;
}
