// Stand-in for the ad SDK's start-up helper; there is nothing to start here.
package startup;

import android.content.Context;

public class StartupHelper {
    public static void init(Context context) {
    }
}
