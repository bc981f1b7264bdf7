// Stand-in for the app store's service connection; its requests run on the main looper.
package connection;

import android.os.Handler;
import android.os.Looper;

public class ServiceConnector {
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
