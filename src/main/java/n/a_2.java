package n;

/**
 * A part that may stay the same over time: a tells whether it does.
 */
public interface a_2 {
    boolean a();
}
