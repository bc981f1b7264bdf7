// Stand-in for the support library's alert dialog builder: g holds the parameters, h() builds the
// dialog with android.app.AlertDialog.Builder.
package M;

import android.app.AlertDialog;
import android.content.Context;

public class i {
    public final Context context;
    public final h.d_2 g = new h.d_2();

    public i(Context context) {
        this.context = context;
    }

    public AlertDialog h() {
        h.d_2 params = this.g;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context)
                .setTitle(params.d)
                .setMessage(params.f)
                .setCancelable(params.k)
                .setView(params.p);
        if (params.g != null) {
            builder.setPositiveButton(params.g, params.h);
        }
        if (params.i != null) {
            builder.setNegativeButton(params.i, params.j);
        }
        if (params.m != null) {
            builder.setItems(params.m, params.o);
        }
        return builder.create();
    }
}
