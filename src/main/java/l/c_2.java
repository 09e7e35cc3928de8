package l;

/**
 * Reads JSON values token by token. Q tells the next token without taking it (1 the start of an
 * array, 7 a number), a enters an array, I takes a number, d leaves the array.
 */
public abstract class c_2 {
    public abstract int Q() throws b_2;

    public abstract void a() throws b_2;

    public abstract double I() throws b_2;

    public abstract void d() throws b_2;
}
