// Stand-in for Kotlin ClassReference (renamed): the Java class, and the Kotlin names of the built-in classes.
package app.reflect;

import java.util.HashMap;
import java.util.Map;

public final class KClassHolder {
    public static final Map<String, String> classNames = new HashMap<>();
    public final Class jClass;

    static {
        // This table has fewer entries than Kotlin's ClassReference table, which also names
        // classes such as the kotlin.jvm.functions FunctionN types; any class left out here has no
        // entry.
        String[][] names = {
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
            {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
            {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
            {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
            {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Number", "kotlin.Number"}, {"java.lang.Comparable", "kotlin.Comparable"},
            {"java.lang.Enum", "kotlin.Enum"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
            {"java.util.Set", "kotlin.collections.Set"}, {"java.util.Map", "kotlin.collections.Map"},
        };
        for (String[] pair : names) {
            classNames.put(pair[0], pair[1]);
        }
    }

    public KClassHolder(Class jClass) {
        this.jClass = jClass;
    }
}
