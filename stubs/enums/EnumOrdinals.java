// Stand-in for R8's unboxed-enum ordinal lookup: an unboxed enum value is its ordinal plus one, 0 being null.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
