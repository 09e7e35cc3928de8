package c0;

/**
 * A named marker value, compared by identity; kind tells markers of the same name apart.
 */
public final class l_2 {
    public final String symbol;
    public final int kind;

    public l_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }
}
