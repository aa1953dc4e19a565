/*
 * Runnable that sends a conditional user property to the connected measurement service through the
 * owner's dispatch and then calls finish; with no service connected it only logs that the data was
 * discarded.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import v2.Preconditions;

public final class ConditionalPropertyRemovalTask implements Runnable {
    public final zzac appParams;
    public final AppMeasurementConnection owner;
    /**
     * When true, dispatch receives null in place of appParams.
     */
    public final boolean previousParams;
    public final zzq properties;

    public ConditionalPropertyRemovalTask(AppMeasurementConnection appMeasurementConnection, zzq zzq, boolean z, zzac zzac) {
        this.owner = appMeasurementConnection;
        this.properties = zzq;
        this.previousParams = z;
        this.appParams = zzac;
    }

    @Override
    public final void run() {
        AppMeasurementConnection appMeasurementConnection = this.owner;
        MeasurementServiceInterface measurementServiceInterface = appMeasurementConnection.service;
        if (measurementServiceInterface == null) {
            AppContext.ensureInitialized(appMeasurementConnection.app.logger);
            appMeasurementConnection.app.logger.error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        zzq zzq = this.properties;
        Preconditions.checkNotNull(zzq);
        // properties must be non-null, and checkNotNull runs before dispatch, so finish follows
        // only a dispatch that has returned.
        appMeasurementConnection.dispatch(measurementServiceInterface, this.previousParams ? null : this.appParams, zzq);
        appMeasurementConnection.finish();
    }
}
