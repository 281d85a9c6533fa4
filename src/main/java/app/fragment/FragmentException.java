package app.fragment;

import c0.p_2;

/** Base exception that carries the fragment that triggered the error. */
public abstract class FragmentException extends RuntimeException {

    /** Fragment that triggered the exception */
    public final p_2 fragment;

    /**
     * Keeps the fragment beside the message so handlers can read it directly.
     */
    public FragmentException(p_2 fragment,  String message) {
        super(message);
        this.fragment = fragment;
    }
}
