// Stand-in for Google Play services TaskCompletionSource (renamed): task receives the result.
package app.tasks;

import app.futures.SettableFuture;

public final class TaskCompletionHolder {
    public final Task task = new Task();

    /** The task whose result is set once. */
    public static final class Task {
        public final SettableFuture result = new SettableFuture();

        public void setResult(Object value) {
            result.set(value);
        }
    }
}
