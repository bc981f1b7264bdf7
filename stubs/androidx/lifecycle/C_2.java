// Stand-in for the lifecycle library's process lifecycle owner: it counts the started activities
// of the Application that registers an observer, and calls g() when the app comes to the front.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class C_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final C_2 n = new C_2();
    public final C_2 k = this;
    private final List<d_2> observers = new ArrayList<>();
    private Application application;
    private int started;

    public void a(d_2 observer) {
        if (observer instanceof Application && observer != this.application) {
            this.application = (Application) observer;
            this.started = 0;
            this.observers.clear();
            this.application.registerActivityLifecycleCallbacks(this);
        }
        this.observers.add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.started++ == 0) {
            for (d_2 observer : new ArrayList<>(this.observers)) {
                observer.g(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Dropping to no started activities tells no observer here, while the lifecycle library's
        // process owner sends its observers a stop event after a short delay.
        this.started = Math.max(0, this.started - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
