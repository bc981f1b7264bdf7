package androidx.fragment.exception;

import ui.UiFragment;

/**
 * FragmentException is the base class for the {@link FragmentContainerException}; it keeps the
 * fragment the error is about.
 */
public abstract class FragmentException extends RuntimeException {

    public final UiFragment fragment;

    /**
     * The message is passed to RuntimeException, and the fragment is kept for callers that catch
     * the exception.
     */
    public FragmentException(UiFragment fragment, String message) {
        super(message);

        this.fragment = fragment;
    }

}
