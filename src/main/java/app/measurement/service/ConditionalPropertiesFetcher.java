/*
 * Runnable that fills a shared AtomicReference with the conditional properties a connected
 * measurement service returns, for a thread that waits on that same reference. run holds the
 * reference's monitor for the whole call and notifies in finally, so the waiter is woken on
 * success, on a missing service and on RemoteException alike. Both failure paths log the origin
 * and store an empty list rather than leaving the reference unset by this task.
 */
package app.measurement.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import v2.Preconditions;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final zzq appParams;
    public final String origin;
    public final String propertyName;
    public final AppMeasurementConnection owner;
    public final AtomicReference resultHolder;

    public ConditionalPropertiesFetcher(AppMeasurementConnection appMeasurementConnection, AtomicReference atomicReference, String str, String str2, zzq zzq) {
        this.owner = appMeasurementConnection;
        this.resultHolder = atomicReference;
        this.origin = str;
        this.propertyName = str2;
        this.appParams = zzq;
    }

    @Override
    public final void run() {
        // Holding the monitor is required for notify and keeps the set and the wake-up together
        // under one lock.
        synchronized (this.resultHolder) {
            try {
                AppMeasurementConnection appMeasurementConnection = this.owner;
                MeasurementServiceInterface measurementServiceInterface = appMeasurementConnection.service;
                if (measurementServiceInterface == null) {
                    AppContext.ensureInitialized(appMeasurementConnection.app.logger);
                    appMeasurementConnection.app.logger.error.logWith3(null, "(legacy) Failed to get conditional properties; not connected to service", this.origin, this.propertyName);
                    this.resultHolder.set(Collections.emptyList());
                } else {
                    // TextUtils.isEmpty returns true for null, so this branch runs and the query
                    // is made by origin, property name and appParams.
                    if (TextUtils.isEmpty(null)) {
                        Preconditions.checkNotNull(this.appParams);
                        this.resultHolder.set(measurementServiceInterface.getConditionalPropertiesForApp(this.origin, this.propertyName, this.appParams));
                    } else {
                        this.resultHolder.set(measurementServiceInterface.getConditionalPropertiesByOrigin(null, this.origin, this.propertyName));
                    }
                    // finish is reached only after a successful remote call, not on either failure
                    // path.
                    appMeasurementConnection.finish();
                }
            } catch (RemoteException e) {
                AppContext.ensureInitialized(this.owner.app.logger);
                this.owner.app.logger.error.logWith3(null, "(legacy) Failed to get conditional properties; remote exception", this.origin, e);
                this.resultHolder.set(Collections.emptyList());
            } finally {
                // Wake the thread waiting on the result holder.
                this.resultHolder.notify();
            }
        }
    }
}
