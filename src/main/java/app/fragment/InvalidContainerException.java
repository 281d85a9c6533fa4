/*
 * Reports a fragment added to a container it cannot use, keeping the container next to the
 * fragment held by FragmentException and picking the message from an int kind code.
 */
package app.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Exception thrown when a fragment is added to a container in an unsupported way. */
public final class InvalidContainerException extends FragmentException {

    public final ViewGroup container;

    public InvalidContainerException(Fragment fragment, ViewGroup container, int kind) {
        super(fragment, messageFor(fragment, container, kind));
        this.container = container;
    }

    /**
     * Kind 1 gives the message about a container that is not a FragmentContainerView; every other
     * value, including 0 and negatives, gives the <fragment> tag message.
     */
    private static String messageFor(Fragment fragment, ViewGroup container, int kind) {
        switch (kind) {
            case 1:
                return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            default:
                return "Attempting to use <fragment> tag to add fragment " + fragment +
                        " to container " + container;
        }
    }
}
