/*
 * Keeps one shared instance, s, with two int counters, a Handler, two flags that start true, an
 * s_2 built around itself and a task runnable; f returns that s_2.
 */
package androidx.lifecycle;

import android.os.Handler;

import app.launcher.tasks.LauncherTaskRunnable;

public final class A_2 implements q_2 {
    public static final A_2 s = new A_2();
    public int l;
    public int m;
    public Handler p;
    public boolean n = true;
    public boolean o = true;
    public final s_2 q = new s_2(this);
    public final LauncherTaskRunnable r = new LauncherTaskRunnable(this, 11);

    @Override
    public final s_2 f() {
        return q;
    }
}
