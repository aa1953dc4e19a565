/*
 * Binder stub for the measurement service: d takes a transaction code, reads that code's arguments
 * from the data parcel in the order they were written, calls the matching operation on this object
 * cast to AppMeasurementServiceImpl, and writes a no-exception marker plus any result to the
 * reply. Most codes forward to an interface method; codes 5, 7 and 13 instead check their inputs
 * here and hand work to the implementation's queue or worker. Handled codes return true; any other
 * code returns false without reading or writing. Because of the cast, an instance that is not an
 * AppMeasurementServiceImpl fails with ClassCastException on every handled code.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import common.ServiceRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import v2.Preconditions;

public abstract class MeasurementServiceStub extends J_2 implements MeasurementServiceInterface {

    // Unmarshals the binder transaction for the given code and forwards it to the service implementation.
    @Override
    public final boolean d(int code, Parcel data, Parcel reply) throws RemoteException {
        // Codes 3 and 8 have no case here and fall through to default.
        switch (code) {
            case 1: {
                // Parcel values must be read in the order they were written, so the event comes
                // before the application parameters.
                zzaw event = (zzaw) K_2.a(data, zzaw.CREATOR);
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).logEventForApp(event, application);
                reply.writeNoException();
                break;
            }
            case 2: {
                zzlc property = (zzlc) K_2.a(data, zzlc.CREATOR);
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).setUserProperty(property, application);
                reply.writeNoException();
                break;
            }
            case 4: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).sendAppLaunch(application);
                reply.writeNoException();
                break;
            }
            case 5: {
                zzaw event = (zzaw) K_2.a(data, zzaw.CREATOR);
                String appId = data.readString();
                // The second string is read only to move past it; its value is not used.
                data.readString();
                K_2.b(data);
                AppMeasurementServiceImpl appMeasurementServiceImpl = (AppMeasurementServiceImpl) this;
                // The two checks and checkAccess all run on the binder thread, and the
                // LogEventTask is posted only after they return.
                Preconditions.checkNotNull(event);
                Preconditions.checkNotEmpty(appId);
                appMeasurementServiceImpl.checkAccess(appId, true);
                appMeasurementServiceImpl.post(new LogEventTask(appMeasurementServiceImpl, event, appId));
                reply.writeNoException();
                break;
            }
            case 6: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).resetAppData(application);
                reply.writeNoException();
                break;
            }
            case 7: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                // A nonzero int means every property is returned; zero hides names that
                // NameValidator.isHiddenName flags.
                boolean includeAll = data.readInt() != 0;
                K_2.b(data);
                AppMeasurementServiceImpl appMeasurementServiceImpl = (AppMeasurementServiceImpl) this;
                appMeasurementServiceImpl.validateApp(application);
                // application.c keys both the worker lookup and the failure log entry.
                String str = application.c;
                Preconditions.checkNotNull(str);
                MeasurementCore core = appMeasurementServiceImpl.state;
                // The lookup runs on the core's worker thread; get below blocks this binder thread
                // until it completes.
                FutureTask task = core.worker().submit(new ConditionalPropertyTask(appMeasurementServiceImpl, str));
                ArrayList result;
                try {
                    List records = (List) task.get();
                    // Sized from the record count so the filtered copy needs no growth.
                    result = new ArrayList(records.size());
                    Iterator it = records.iterator();
                    while (it.hasNext()) {
                        UserPropertyRecord userPropertyRecord = (UserPropertyRecord) it.next();
                        // For example, with includeAll read as 0 a record whose name is hidden is
                        // skipped, while with 1 every record becomes a zzlc in the reply.
                        if (includeAll || !NameValidator.isHiddenName(userPropertyRecord.name)) {
                            result.add(new zzlc(userPropertyRecord));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    MeasurementLogger logger = core.logger();
                    LogEntry entry = MeasurementLogger.entryFor(str);
                    logger.error.logWith2(entry, "Failed to get user properties. appId", e);
                    // On interruption or a failed lookup the error is logged and result stays
                    // null; the no-exception marker is still written, so the caller reads a null
                    // list instead of an exception.
                    result = null;
                }
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 9: {
                zzaw event = (zzaw) K_2.a(data, zzaw.CREATOR);
                String appInstanceId = data.readString();
                K_2.b(data);
                // The byte array is written after the no-exception marker, and the caller must
                // read them in that order.
                byte[] bundleForEvent = ((AppMeasurementServiceImpl) this).getBundleForEvent(event, appInstanceId);
                reply.writeNoException();
                reply.writeByteArray(bundleForEvent);
                break;
            }
            case 10: {
                long readLong = data.readLong();
                // The three strings follow the long and are passed on as origin, itemName and
                // bundle in the order they were read.
                String readString = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).recordEvent(readLong, readString, readString2, readString3);
                reply.writeNoException();
                break;
            }
            case 11: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                String appInstanceId = ((AppMeasurementServiceImpl) this).getAppInstanceId(application);
                reply.writeNoException();
                // The instance id string goes into the reply after the marker.
                reply.writeString(appInstanceId);
                break;
            }
            case 12: {
                zzac property = (zzac) K_2.a(data, zzac.CREATOR);
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).addConditionalUserProperty(property, application);
                reply.writeNoException();
                break;
            }
            case 13: {
                zzac property = (zzac) K_2.a(data, zzac.CREATOR);
                K_2.b(data);
                AppMeasurementServiceImpl appMeasurementServiceImpl = (AppMeasurementServiceImpl) this;
                // The property, its e field and a non-empty c are required; c is then passed to
                // checkAccess before anything is posted.
                Preconditions.checkNotNull(property);
                Preconditions.checkNotNull(property.e);
                Preconditions.checkNotEmpty(property.c);
                appMeasurementServiceImpl.checkAccess(property.c, true);
                // The posted ServiceRunnable receives a new zzac constructed from the received one
                // rather than that object.
                zzac copy = new zzac(property);
                appMeasurementServiceImpl.post(new ServiceRunnable(appMeasurementServiceImpl, copy));
                reply.writeNoException();
                break;
            }
            case 14: {
                String readString = data.readString();
                String readString2 = data.readString();
                ClassLoader classLoader = K_2.a;
                // The flag sits as an int between the two strings and the application parameters,
                // nonzero meaning true.
                boolean filterFlag = data.readInt() != 0;
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                List userPropertiesForApp = ((AppMeasurementServiceImpl) this).getUserPropertiesForApp(readString, readString2, filterFlag, application);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesForApp);
                break;
            }
            case 15: {
                String readString = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                ClassLoader classLoader = K_2.a;
                // Here the flag is the last value, read after three strings.
                boolean filterFlag = data.readInt() != 0;
                K_2.b(data);
                List userPropertiesFiltered = ((AppMeasurementServiceImpl) this).getUserPropertiesFiltered(readString, readString2, readString3, filterFlag);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesFiltered);
                break;
            }
            case 16: {
                String readString = data.readString();
                String readString2 = data.readString();
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                List conditionalPropertiesForApp = ((AppMeasurementServiceImpl) this).getConditionalPropertiesForApp(readString, readString2, application);
                reply.writeNoException();
                reply.writeTypedList(conditionalPropertiesForApp);
                break;
            }
            case 17: {
                String readString = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                K_2.b(data);
                // Unlike code 16, no application parameters are read; the three strings are passed
                // straight through.
                List conditionalPropertiesByOrigin = ((AppMeasurementServiceImpl) this).getConditionalPropertiesByOrigin(readString, readString2, readString3);
                reply.writeNoException();
                reply.writeTypedList(conditionalPropertiesByOrigin);
                break;
            }
            case 18: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).deleteAllUserData(application);
                reply.writeNoException();
                break;
            }
            case 19: {
                // The Bundle is read before the application parameters, matching
                // setDefaultEventParams' argument order.
                Bundle bundle = (Bundle) K_2.a(data, Bundle.CREATOR);
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).setDefaultEventParams(bundle, application);
                reply.writeNoException();
                break;
            }
            case 20: {
                zzq application = (zzq) K_2.a(data, zzq.CREATOR);
                K_2.b(data);
                ((AppMeasurementServiceImpl) this).initializeApp(application);
                reply.writeNoException();
                break;
            }
            // Unhandled codes return false with the reply left untouched.
            default:
                return false;
        }
        return true;
    }

    /**
     * str is passed to J_2's constructor unchanged.
     */
    public MeasurementServiceStub(String str) {
        super(str);
    }
}
