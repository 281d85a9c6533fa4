// Stand-in for an R8-merged class (minified sr) with two roles: WorkManager's task executor (o, executeOnTaskThread) and Lifecycle's ViewModelProvider (f).
package com.google.android.gms.internal.ads;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.ExecutorService;

import app.reflect.KClassHolder;
import app.work.SerialExecutor;

public final class sr {
    /** Task-executor role: the main-thread executor (T0.b_2). */
    public Object o;
    private SerialExecutor backgroundExecutor;
    private ViewModelStore store;
    private N_2 factory;
    private f0.a_2 extras;

    public sr(ExecutorService background) {
        o = new T0.b_2();
        backgroundExecutor = new SerialExecutor(background);
    }

    public sr(ViewModelStore store, N_2 factory, f0.a_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public void executeOnTaskThread(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    /** The model stored under key, made by the factory the first time. */
    public ViewModel f(KClassHolder kClass, String key) {
        ViewModelProvider.Factory served = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) factory.b(modelClass, extras);
            }
        };
        return new ViewModelProvider(store, served).get(key, kClass.jClass);
    }
}
