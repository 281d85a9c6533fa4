/*
 * A lazily created executor for the whole process that passes disk-IO work, main-thread posts and
 * main-thread checks to the ThreadPools object built in its constructor. getInstance uses
 * double-checked locking on the volatile field, so concurrent first callers share one instance,
 * and the static diskIoExecutor reaches the same pool through getInstance.
 */
package app.executor;

import o2.DragState;

public final class AppExecutors extends DragState {
    public static volatile AppExecutors instance;
    public AppExecutors() {
        this.pools = new ThreadPools();
    }

    public static AppExecutors getInstance(){
        if(AppExecutors.instance != null) {
            return AppExecutors.instance;
        }
        synchronized(AppExecutors.class) {
            // The check is repeated under the lock because another thread may have created the
            // instance after the unlocked check.
            if(AppExecutors.instance == null) {
                AppExecutors.instance = new AppExecutors();
            }
        }
        return AppExecutors.instance;
    }

    public final ThreadPools pools;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        pools.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        pools.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return pools.isMainThread();
    }
    public static final SwitchExecutor diskIoExecutor=new SwitchExecutor(0);
}
