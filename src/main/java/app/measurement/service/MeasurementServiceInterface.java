/*
 * Remote operations of the measurement service, each able to throw RemoteException;
 * MeasurementServiceStub decodes incoming transactions by code and calls these methods, writing
 * any return value to the reply.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    /**
     * Transaction 12: the zzac is read from the parcel before the zzq.
     */
    void addConditionalUserProperty(zzac zzac, zzq application) throws RemoteException;

    void deleteAllUserData(zzq application) throws RemoteException;

    /**
     * Transaction 9: the returned bytes are written back with writeByteArray.
     */
    byte[] getBundleForEvent(zzaw event, String appInstanceId) throws RemoteException;

    List getConditionalPropertiesByOrigin(String origin, String propertyName, String conditionalProperty) throws RemoteException;

    List getConditionalPropertiesForApp(String origin, String propertyName, zzq application) throws RemoteException;

    String getAppInstanceId(zzq application) throws RemoteException;

    /**
     * Transaction 14: the boolean arrives as an int, nonzero meaning true.
     */
    List getUserPropertiesForApp(String origin, String propertyName, boolean isInstanceIdMeasurementService, zzq application) throws RemoteException;

    List getUserPropertiesFiltered(String origin, String propertyName, String propertyValue, boolean conditionalProperties) throws RemoteException;

    void initializeApp(zzq application) throws RemoteException;

    void logEventForApp(zzaw event, zzq application) throws RemoteException;

    /**
     * Transaction 10: one long, then three strings, read in this order.
     */
    void recordEvent(long eventCode, String origin, String itemName, String bundle) throws RemoteException;

    void resetAppData(zzq application) throws RemoteException;

    void sendAppLaunch(zzq application) throws RemoteException;

    /**
     * Transaction 19: the Bundle is read before the zzq.
     */
    void setDefaultEventParams(Bundle bundle, zzq application) throws RemoteException;

    void setUserProperty(zzlc userPropertyParcel, zzq application) throws RemoteException;
}
