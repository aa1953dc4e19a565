/*
 * Runnable whose action code picks one of three jobs, with payload and mode holding that job's
 * inputs: action 0 initializes an AppMeasurementServiceImpl's core and then validates a zzq
 * against it; action 1 looks up a setting for the app's id and hands it to a thread waiting on an
 * AtomicReference; any other action sends an app launch through an AppMeasurementConnection, then
 * resets the app store, dispatches and finishes.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

import v2.Preconditions;

public final class ServiceTask implements Runnable {
    public final Object mode;
    public final Object payload;
    public final int action;

    /**
     * The first argument is stored as payload and the last as mode; their runtime types must match
     * what run casts them to for the chosen action.
     */
    public ServiceTask(Object obj, int i, Object obj2) {
        this.action = i;
        this.payload = obj;
        this.mode = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                AppMeasurementServiceImpl appMeasurementServiceImpl = (AppMeasurementServiceImpl) this.payload;
                appMeasurementServiceImpl.state.initialize();
                appMeasurementServiceImpl.state.validate((zzq) this.mode);
                return;
            }
            case 1:
                // The monitor is held so that notify is legal and the waiter sees the value set
                // inside it.
                synchronized (this.mode) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.mode;
                        AppContext appContext = ((AppContextHolder) this.payload).app;
                        atomicReference.set(appContext.config.lookup(appContext.appInfo().getAppId(), MeasurementConstants.SETTING));
                    } finally {
                        // Wake the thread waiting on the result holder.
                        ((AtomicReference) this.mode).notify();
                    }
                }
                return;
            default: {
                zzq zzq = (zzq) this.mode;
                AppMeasurementConnection appMeasurementConnection = (AppMeasurementConnection) this.payload;
                MeasurementServiceInterface measurementServiceInterface = appMeasurementConnection.service;
                AppContext appContext2 = appMeasurementConnection.app;
                if (measurementServiceInterface == null) {
                    AppContext.ensureInitialized(appContext2.logger);
                    appContext2.logger.error.log("Discarding data. Failed to send app launch");
                } else {
                    try {
                        Preconditions.checkNotNull(zzq);
                        measurementServiceInterface.sendAppLaunch(zzq);
                        // The store is reset only after sendAppLaunch returns; a RemoteException
                        // skips the reset, dispatch and finish.
                        appContext2.store().reset();
                        appMeasurementConnection.dispatch(measurementServiceInterface, null, zzq);
                        appMeasurementConnection.finish();
                    } catch (RemoteException e) {
                        AppContext.ensureInitialized(appContext2.logger);
                        appContext2.logger.error.logWith1(e, "Failed to send app launch to the service");
                    }
                }
                return;
            }
        }
    }
}
