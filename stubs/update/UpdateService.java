// Stand-in for the app store's update service. There is a connector only when the store app
// (com.android.vending) is installed. The store offers no update unless a test sets updateOffered.
package update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import connection.ServiceConnector;

import web.ItemLongClickListener;

public class UpdateService {
    public static final ItemLongClickListener LOG = new ItemLongClickListener("AppUpdateService");
    public static boolean updateOffered;
    public final Context context;
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        this.context = context;
        this.connector = storeInstalled(context) ? new ServiceConnector() : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Availability 2 is an update offered, 1 none.
    public UpdateInfo requestInfo(String packageName) {
        if (!updateOffered) {
            return new UpdateInfo(1, null);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending");
        return new UpdateInfo(2, PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
