/*
 * Holds a zero flag constant; loading the class also builds a log tag that is not kept.
 */
package app.work;

import app.workbase.Logger;

public abstract class ProcessUtils {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.tagWithPrefix("ProcessUtils");
    }
}
