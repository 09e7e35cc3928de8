/*
 * Pairs a name with a kind. Without an equals override, two Symbols are equal only when they are
 * the same object.
 */
package c0;

/**
 * A named marker value, compared by identity; kind tells markers of the same name apart.
 */
public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }
}
