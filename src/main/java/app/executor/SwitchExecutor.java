/*
 * An Executor whose fixed mode decides where tasks run. MeasurementClient passes mode 1 so
 * platform callbacks run on whichever thread delivers them, and AppExecutors.diskIoExecutor uses
 * mode 0.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int mode;

    public SwitchExecutor(int i) {
        this.mode = i;
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 hands the task to the shared thread pool; any other mode runs it inline.
        switch(this.mode){
            case 0:
                // Calling getInstance here creates the singleton on first use, so a mode-0
                // executor needs no setup beforehand.
                AppExecutors.getInstance().pools.threadPool.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
