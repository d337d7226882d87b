/*
 * Returns a view of the scheduler limited to one fixed work-job namespace.
 */
package app.support;

import android.app.job.JobScheduler;

public abstract class WorkJobSchedulers {
    public static JobScheduler namespacedScheduler(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
