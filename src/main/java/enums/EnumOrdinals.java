/*
 * ordinal returns its argument unchanged, so a mode value is its own branch number.
 */
package enums;

/**
 * Maps a draw mode to its branch: mode n takes branch n.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int mode) {
        return mode;
    }
}
