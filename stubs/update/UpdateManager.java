// Stand-in for the app store's in-app update manager.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import java.util.HashSet;
import java.util.Set;

public class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final Registry registry = new Registry();

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    // Starts the store's update screen for the type; its result comes back with request code 67.
    public static void startFlow(UpdateInfo info, int type, Activity activity) throws IntentSender.SendIntentException {
        IntentSender sender = info.intentFor(UpdateOptions.of(type)).getIntentSender();
        activity.startIntentSenderForResult(sender, 67, null, 0, 0, 0);
    }

    // Installs a downloaded update; the stand-in's store downloads none.
    public void a() {
    }

    // The install state listeners.
    public static final class Registry {
        /**
         * Listeners are only kept here; unlike the store library, the stub never sends them
         * install states.
         */
        public final Set<Object> listeners = new HashSet<>();

        public void register(Object listener) {
            this.listeners.add(listener);
        }

        public void unregister(Object listener) {
            this.listeners.remove(listener);
        }
    }
}
