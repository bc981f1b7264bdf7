// Stand-in for the app store library's logger.
package web;

import android.util.Log;

import java.util.Locale;

public class ItemLongClickListener {
    public final String tag;

    public ItemLongClickListener(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(this.tag, format, args));
        }
    }

    public static String format(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
