/*
 * Supplies one of four values, picked by the kind fixed at construction and read again on every
 * get call from the object returned by K4_2.d.zza_2(). The four shared instances cover kinds 0
 * through 3, so callers can pass a ready supplier instead of constructing one.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.K4_2;

import java.util.List;

public final class ServiceValueSupplier implements ResultSupplier {
    public static final ServiceValueSupplier firstSupplier = new ServiceValueSupplier(0);
    public static final ServiceValueSupplier secondSupplier = new ServiceValueSupplier(1);
    public static final ServiceValueSupplier thirdSupplier = new ServiceValueSupplier(2);
    public static final ServiceValueSupplier fourthSupplier = new ServiceValueSupplier(3);
    public final int kind;

    public ServiceValueSupplier(int i) {
        this.kind = i;
    }

    @Override // app.measurement.service.ResultSupplier
    public final Object get() {
        switch (kind) {
            case 0: {
                List list = MeasurementConstants.values;
                return K4_2.d.zza_2().g0();
            }
            case 1: {
                List list = MeasurementConstants.values;
                return K4_2.d.zza_2().b();
            }
            case 2: {
                List list = MeasurementConstants.values;
                // This kind casts the result to int before it is boxed as the returned Object.
                return (int) K4_2.d.zza_2().g();
            }
            // Any kind other than 0, 1 or 2 ends up here, so kind 3 and any other number return
            // the n0() value.
            default: {
                List list = MeasurementConstants.values;
                return K4_2.d.zza_2().n0();
            }
        }
    }
}
