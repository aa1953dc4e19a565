/*
 * Runnable that, on the owner's MeasurementCore worker, stores the given state as the core's
 * current record key and then either clears the stored record when no class name was given, or
 * replaces it with a new ActivityRecord built from the thread name, class name and execution time.
 */
package app.measurement.service;

public final class ActivityTrackingTask implements Runnable {
    public final String className;
    public final long executionTime;
    public final AppMeasurementServiceImpl owner;
    public final String state;
    public final String threadName;

    public ActivityTrackingTask(AppMeasurementServiceImpl appMeasurementServiceImpl, String str, String str2, String str3, long j) {
        this.owner = appMeasurementServiceImpl;
        this.className = str;
        this.state = str2;
        this.threadName = str3;
        this.executionTime = j;
    }

    @Override
    public final void run() {
        String str2 = this.state;
        AppMeasurementServiceImpl appMeasurementServiceImpl = this.owner;
        String str = this.className;
        if (str == null) {
            MeasurementCore core = appMeasurementServiceImpl.state;
            // checkOnThread runs before recordKey and record are touched, because both are read
            // and written here without a lock.
            core.worker().checkOnThread();
            String current = core.recordKey;
            // Only clear the record when it belongs to the same key.
            if (current == null || current.equals(str2)) {
                core.recordKey = str2;
                core.record = null;
            }
            return;
        }
        ActivityRecord activityRecord = new ActivityRecord(this.threadName, str, this.executionTime);
        MeasurementCore core = appMeasurementServiceImpl.state;
        core.worker().checkOnThread();
        String current = core.recordKey;
        if (current != null) {
            current.equals(str2);
        }
        // Unlike the null-class path, the key and record are overwritten whatever key was stored
        // before.
        core.recordKey = str2;
        core.record = activityRecord;
    }
}
