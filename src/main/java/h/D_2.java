package h;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.FontListAdapter;

import com.google.android.gms.internal.ads.of;

/**
 * Asks in a dialog for the text that the row previews; j is the adapter, g the edit icon, h the
 * tools layout and i the preview text view.
 */
public final class D_2 implements View.OnClickListener {
    public final Object j;
    public final Object g;
    public final Object h;
    public final Object i;

    public D_2(FontListAdapter adapter, ImageView image, LinearLayout layout, TextView text) {
        this.j = adapter;
        this.g = image;
        this.h = layout;
        this.i = text;
    }

    @Override
    public final void onClick(View v) {
        FontListAdapter adapter = (FontListAdapter) this.j;
        EditText input = new EditText(adapter.activity);
        input.setSingleLine();
        M.i dialogBuilder = new M.i(adapter.activity);
        d_2 params = (d_2) dialogBuilder.g;
        params.d = "Enter Preview Text";
        params.p = input;
        params.g = "OK";
        params.h = new of(this, input);
        dialogBuilder.h().show();
    }
}
