package k;

/** Supplies a new value on each call. */
public interface f0_2 {
    Object e();
}
