// Stand-in for WorkManager WorkSpec: the worker class and whether the work is expedited.
package app.model;

public final class WorkSpecRecord {
    public String workerClassName;
    public boolean expedited;
}
