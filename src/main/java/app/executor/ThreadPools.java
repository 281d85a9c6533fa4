package app.executor;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o2.DragState;

public final class ThreadPools extends DragState {
    public final Object lock = new Object();
    public final ExecutorService threadPool;
    public volatile Handler mainHandler;

    public ThreadPools() {
        this.threadPool = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
    }
}
