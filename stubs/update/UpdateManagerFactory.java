// Stand-in for the app store's in-app update library: its factory.
package update;

import android.content.Context;

public class UpdateManagerFactory {
    public static UpdateManager create(Context context) {
        return new UpdateManager(context.getApplicationContext());
    }
}
