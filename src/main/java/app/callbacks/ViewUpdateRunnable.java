package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.of;
import com.belvofen.font.ViewDownloadActivity;

/**
 * switching_field 0 applies an edited name and hides progress; any other value shows the layout in
 * place of the image.
 */
public final class ViewUpdateRunnable implements Runnable {

    public final int switching_field;
    public final of holder;

    public ViewUpdateRunnable(final of holder, final int switching_field) {
        this.switching_field = switching_field;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (switching_field) {

            case 0:
                of holderOf = this.holder;
                h.D_2 idcl = (h.D_2) holderOf.g;
                FontListAdapter owner = (FontListAdapter) idcl.j;
                ViewDownloadActivity activity = owner.activity;
                // Progress is hidden before the name is copied into its label.
                activity.showProgress(false);

                idcl = (h.D_2) holderOf.g;
                Object nameView = idcl.i;

                EditText nameInput = (EditText) holderOf.h;
                // The text is copied as entered, without trimming, so an empty input clears the
                // label.
                String text = nameInput.getText().toString();

                ((TextView) nameView).setText(text);
                break;

            default:
                holderOf = this.holder;
                idcl = (h.D_2) holderOf.g;
                Object imageView = idcl.g;
                ((ImageView) imageView).setVisibility(View.GONE);

                idcl = (h.D_2) holderOf.g;
                Object layoutView = idcl.h;
                ((LinearLayout) layoutView).setVisibility(View.VISIBLE);
                break;
        }
    }
}
