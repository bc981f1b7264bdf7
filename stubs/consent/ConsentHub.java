// Stand-in for the consent SDK's per-app entry point; its executor runs tasks on the main thread.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentHub {
    private static ConsentHub instance;
    public final Context context;
    public final ConsentInfoProvider infoProvider;
    public final Executor executor;

    private ConsentHub(Context context) {
        this.context = context;
        this.infoProvider = new ConsentInfoProvider(new ConsentInfo(this));
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
    }

    public static synchronized ConsentHub get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentHub(app);
        }
        return instance;
    }
}
