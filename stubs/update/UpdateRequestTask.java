// Stand-in for the app store's update info request: the request asks the store and completes the
// task; the dispatch (mode 2) runs the request once connected.
package update;

import connection.ServiceConnector;

import tasks.TaskSource;

public class UpdateRequestTask implements Runnable {
    public final int mode;
    public final UpdateService service;
    public final ServiceConnector connector;
    public final TaskSource source;
    public final String packageName;
    public final UpdateRequestTask request;

    public UpdateRequestTask(UpdateService service, TaskSource source, String packageName, TaskSource callbackSource) {
        this(0, service, null, source, packageName, null);
    }

    public UpdateRequestTask(ServiceConnector connector, TaskSource source, TaskSource callbackSource, UpdateRequestTask request, int mode) {
        this(mode, null, connector, source, null, request);
    }

    private UpdateRequestTask(int mode, UpdateService service, ServiceConnector connector, TaskSource source, String packageName, UpdateRequestTask request) {
        this.mode = mode;
        this.service = service;
        this.connector = connector;
        this.source = source;
        this.packageName = packageName;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.mode == 2) {
            this.request.run();
        } else {
            // The answer comes from a local method rather than the store's service, so this task
            // never fails, unlike the library's real request.
            this.source.task.setResult(this.service.requestInfo(this.packageName));
        }
    }
}
