/*
 * Exposes one shared WorkStatusWrapper, built with 28, as a default constant.
 */
package app.format;

import status.WorkStatusWrapper;

public interface DefaultValues {
    public static final WorkStatusWrapper DEFAULT = new WorkStatusWrapper(28);
}
