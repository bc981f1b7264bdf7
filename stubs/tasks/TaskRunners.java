// Stand-in for the app store library's executors.
package tasks;

public class TaskRunners {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
