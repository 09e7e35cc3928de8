/*
 * To read a number array, a caller calls beginArray, then nextDouble for each element, then
 * endArray, checking peek before each step. Any step can throw MalformedJsonException on bad
 * input.
 */
package l;

import android.util.MalformedJsonException;

/**
 * Reads JSON values token by token. peek tells the next token without taking it (1 the start of
 * an array, 7 a number), beginArray enters an array, nextDouble takes a number, endArray leaves
 * the array.
 */
public abstract class JsonReader {
    public abstract int peek() throws MalformedJsonException;

    public abstract void beginArray() throws MalformedJsonException;

    public abstract double nextDouble() throws MalformedJsonException;

    public abstract void endArray() throws MalformedJsonException;
}
