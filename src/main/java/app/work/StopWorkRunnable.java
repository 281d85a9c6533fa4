/*
 * Stops one work spec by id through the processor, between the database's c() call and the f()
 * call in finally. A forced stop uses stopForegroundWork. Otherwise, for work that is not in the
 * processor's foreground map, a stored state of 2 is first set to 1, and then stopWork runs.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.model.WorkSpecDao;
import app.processor.ProcessorHolder;
import app.processor.ProcessorImpl;
import app.workbase.Logger;

public final class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");
    public final boolean forceStop;
    public final ProcessorHolder processorHolder;
    public final String workSpecId;

    public StopWorkRunnable(ProcessorHolder processorHolder, String workSpecId, boolean forceStop) {
        this.processorHolder = processorHolder;
        this.workSpecId = workSpecId;
        this.forceStop = forceStop;
    }

    @Override
    public final void run() {
        boolean stopped;
        ProcessorHolder holder = this.processorHolder;
        WorkDatabase workDatabase = holder.workDatabase;
        ProcessorImpl processor = holder.processor;
        WorkSpecDao workSpecDao = workDatabase.n();
        workDatabase.c();
        try {
            String str = this.workSpecId;
            boolean containsKey;
            synchronized (processor.lock) {
                // Read under the processor's lock, so the check reflects the map at a single
                // moment.
                containsKey = processor.foregroundWorkMap.containsKey(str);
            }
            boolean force = this.forceStop;
            String tag = TAG;
            if (force) {
                stopped = this.processorHolder.processor.stopForegroundWork(str);
            } else {
                // Work held in the foreground map keeps its stored state; only other work in state
                // 2 is moved to 1.
                if (!containsKey) {
                    if (workSpecDao.getState(str) == 2) {
                        workSpecDao.setState(1, str);
                    }
                }
                stopped = this.processorHolder.processor.stopWork(str);
            }
            Logger.get().debug(tag, "StopWorkRunnable for " + str + "; Processor.stopWork = " + stopped);
            // h() runs only if every step above succeeded, while f() runs in every case.
            workDatabase.h();
        } finally {
            workDatabase.f();
        }
    }
}
