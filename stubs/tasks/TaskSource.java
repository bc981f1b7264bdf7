// Stand-in for the app store library's task completion source.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
