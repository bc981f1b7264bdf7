// Stand-in for the app store's update information: a is the availability.
package update;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int a;
    public final PendingIntent intent;

    public UpdateInfo(int a, PendingIntent intent) {
        this.a = a;
        this.intent = intent;
    }

    // The store's update screen for an offered update, of any type; null when none is offered.
    public PendingIntent intentFor(UpdateOptions options) {
        return this.intent;
    }
}
