// Stand-in for the support library's alert dialog parameters: d title, f message, g/h positive
// button, i/j negative button, k cancelable, m/o items, p view.
package h;

import android.content.DialogInterface;
import android.view.View;

public class d_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public CharSequence[] m;
    public DialogInterface.OnClickListener o;
    public View p;
}
