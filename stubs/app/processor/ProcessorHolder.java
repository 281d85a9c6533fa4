// Stand-in for WorkManager WorkManagerImpl: its database and processor.
package app.processor;

import androidx.work.impl.WorkDatabase;

public final class ProcessorHolder {
    public final WorkDatabase workDatabase;
    public final ProcessorImpl processor;

    public ProcessorHolder(WorkDatabase workDatabase, ProcessorImpl processor) {
        this.workDatabase = workDatabase;
        this.processor = processor;
    }
}
