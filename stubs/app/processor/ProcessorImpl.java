// Stand-in for WorkManager Processor: the running work by id, foreground work apart; stopping cancels it.
package app.processor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public final class ProcessorImpl {
    public final Object lock = new Object();
    public final Map<String, Future> foregroundWorkMap = new HashMap<>();
    public final Map<String, Future> enqueuedWorkMap = new HashMap<>();

    public boolean stopForegroundWork(String id) {
        return stop(foregroundWorkMap, id);
    }

    public boolean stopWork(String id) {
        return stop(enqueuedWorkMap, id);
    }

    private boolean stop(Map<String, Future> works, String id) {
        Future work;
        synchronized (lock) {
            work = works.remove(id);
        }
        if (work == null) {
            return false;
        }
        work.cancel(true);
        return true;
    }
}
