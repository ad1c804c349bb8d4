/*
 * Thin static wrappers over the JobScheduler and JobInfo.Builder content-URI trigger calls; reset
 * has an empty body.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.net.Uri;

public abstract class JobSchedulerHelper {
    public static void reset() {
    }

    public static JobInfo getPendingJobById(JobScheduler jobScheduler) {
        // Looks up the fixed job id 11195028. getPendingJob returns null when no job with that id
        // is pending.
        return jobScheduler.getPendingJob(11195028);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delay) {
        // The delay is in milliseconds, as the JobInfo.Builder API defines it.
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delay) {
        // Also in milliseconds; this sets how long content must stay unchanged before the job
        // runs.
        builder.setTriggerContentUpdateDelay(delay);
    }
}
