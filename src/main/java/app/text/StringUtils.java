/*
 * Static string helpers built on StringBuilder or +, plus two lookups that turn the numbers 1 to 9
 * and 1 to 6 into constant names.
 */
package app.text;

public abstract class StringUtils {
    /**
     * Output is prefix, x, suffix, y with nothing after y: formatPair(3, 4, "(", ",") gives (3,4.
     */
    public static String formatPair(int x, int y, String prefix, String suffix) {
        return new StringBuilder(prefix).append(x).append(suffix).append(y).toString();
    }

    public static String concatInt(String s, int i) {
        return new StringBuilder(s).append(i).toString();
    }

    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Appends to the caller's builder, so that builder keeps the added text: a builder holding
     * Folder ( with 2 and ) gives Folder (2).
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Like appendIntAndString, it leaves both strings appended to the builder passed in.
     */
    public static String appendAllStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concatBuilder(String base, String addition) {
        return new StringBuilder(base).append(addition).toString();
    }

    /**
     * Numbering starts at 1 for NONE, so 0 and values above 9 have no name.
     */
    public static String sideName(int index) {
        switch (index) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                // throw null raises a NullPointerException for any index outside 1 to 9.
                throw null;
        }
    }

    /** The name of a WorkManager work state kept as an unboxed enum value (1 to 6). */
    public static String describe(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                // Values outside 1 to 6 end in a NullPointerException.
                throw null;
        }
    }
}
