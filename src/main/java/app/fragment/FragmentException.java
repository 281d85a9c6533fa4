package app.fragment;

import androidx.fragment.app.Fragment;

/** Base exception that carries the fragment that triggered the error. */
public abstract class FragmentException extends RuntimeException {

    /** Fragment that triggered the exception */
    public final Fragment fragment;

    /**
     * Keeps the fragment beside the message so handlers can read it directly.
     */
    public FragmentException(Fragment fragment,  String message) {
        super(message);
        this.fragment = fragment;
    }
}
