/*
 * Runs one of three tasks chosen by kind, and the kind decides which types the payload and target
 * fields hold. Kind 0 looks up a config value for the app id, stores it in a shared
 * AtomicReference and wakes a thread waiting on that reference. Kind 1 sends the current screen to
 * the measurement service, or logs an error if there is no service. Any other kind, which the
 * binder constructor sets as 2, wraps the binder in a BinderClient, sets the connection state to 2
 * and queues a follow-up ServiceTask on the owner's executor.
 */
package app.measurement.service;

import android.os.IBinder;
import android.os.RemoteException;

import binder.BinderClient;
import binder.BinderConnection;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The host goes into payload and the object into target, and each branch casts them back to
     * the types it expects.
     */
    public TaskRunnable(ConnectionHost connectionHost, Object obj, int i) {
        this.kind = i;
        this.payload = connectionHost;
        this.target = obj;
    }

    /**
     * The connection goes into target and the binder into payload, the reverse of the other
     * constructor's roles.
     */
    public TaskRunnable(BinderConnection connection, IBinder iBinder) {
        this.kind = 2;
        this.target = connection;
        this.payload = iBinder;
    }

    private final void publishResult() {
        // Calling notify needs the reference's monitor, and the finally block calls it even if the
        // lookup throws, so a waiting thread is woken either way.
        synchronized (((AtomicReference) this.target)) {
            try {
                AtomicReference atomicReference = (AtomicReference) this.target;
                AppContext appContext = ((AppContextHolder) this.payload).appContext;
                atomicReference.set(appContext.config.lookup(appContext.getAppInfo().getAppId(), MeasurementConstants.configKey));
            } finally {
                ((AtomicReference) this.target).notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                publishResult();
                return;
            case 1:
                AppMeasurementConnection appMeasurementConnection = (AppMeasurementConnection) this.payload;
                MeasurementServiceInterface measurementServiceInterface = appMeasurementConnection.service;
                AppContext appContext = appMeasurementConnection.appContext;
                if (measurementServiceInterface == null) {
                    AppLogger appLogger = appContext.logger;
                    AppContext.checkInitialized(appLogger);
                    appLogger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenData screenData = (ScreenData) this.target;
                    // A null screen still sends an event, with id 0 and a null name and class.
                    if (screenData == null) {
                        measurementServiceInterface.recordEvent(0L, null, null, appContext.context.getPackageName());
                    } else {
                        measurementServiceInterface.recordEvent(screenData.screenId, screenData.screenName, screenData.screenClass, appContext.context.getPackageName());
                    }
                    appMeasurementConnection.onServiceCallComplete();
                    return;
                } catch (RemoteException e) {
                    AppLogger appLogger2 = appMeasurementConnection.appContext.logger;
                    AppContext.checkInitialized(appLogger2);
                    appLogger2.error.logWithCause(e, "Failed to send current screen to the service");
                    return;
                }
            default:
                BinderConnection connection = (BinderConnection) this.target;
                IBinder iBinder = (IBinder) this.payload;
                // The connection's monitor guards service and state, so they change together.
                synchronized (connection) {
                    if (iBinder == null) {
                        connection.onFailure(0, "Null service connection");
                        return;
                    }
                    try {
                        connection.service = new BinderClient(iBinder);
                    } catch (RemoteException e2) {
                        connection.onFailure(0, e2.getMessage());
                        return;
                    }
                    // The state becomes 2 only once the client exists; a null binder or a
                    // RemoteException returns through onFailure and leaves the state as it was.
                    connection.state = 2;
                    connection.owner.executor.execute(new ServiceTask(connection, 2));
                    return;
                }
        }
    }
}
