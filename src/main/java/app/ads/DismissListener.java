/*
 * Single-method callback that AdDismissCallback invokes through AdUtils.dismissListener.
 */
package app.ads;

public interface DismissListener {

    public void onDismiss();
}
