// Stand-in for the app store library's success listener, run on its executor.
package tasks;

import java.util.concurrent.Executor;

public class SuccessListenerEntry {
    public final Executor executor;
    public final R1.e_2 listener;

    public SuccessListenerEntry(Executor executor, R1.e_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
