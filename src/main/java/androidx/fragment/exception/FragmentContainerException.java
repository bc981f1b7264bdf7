package androidx.fragment.exception;

import android.view.ViewGroup;

import ui.UiFragment;

/**
 * FragmentContainerException is thrown when attempting to add a fragment to a container that is
 * not a FragmentContainerView or when attempting to use the {@code <fragment>} tag to add a
 * fragment.
 */
public final class FragmentContainerException extends FragmentException {

    /**
     * This is the container the fragment was being added to, kept so the error can be inspected.
     */
    public final ViewGroup container;

    // type 1: container is not a FragmentContainerView; any other value: <fragment> tag usage
    public FragmentContainerException(UiFragment fragment,
            ViewGroup container, int type) {
        super(fragment, type == 1 ? "Attempting to add fragment " + fragment
                + " to container " + container + " which is not a FragmentContainerView"
                : "Attempting to use <fragment> tag to add fragment " + fragment
                        + " to container " + container);

        this.container = container;
    }
}
