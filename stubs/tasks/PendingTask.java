// Stand-in for the app store library's task: success listeners run once it has a result.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public final List<SuccessListenerEntry> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            this.complete = true;
        }
        flushListeners();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            this.complete = true;
        }
        flushListeners();
    }

    // A failed task drops its success listeners.
    public void flushListeners() {
        List<SuccessListenerEntry> ready;
        synchronized (this) {
            if (!this.complete) {
                return;
            }
            ready = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        if (this.exception != null) {
            return;
        }
        for (SuccessListenerEntry entry : ready) {
            entry.executor.execute(() -> entry.listener.c(this.result));
        }
    }
}
