/*
 * Supplies one of three values chosen by kind, read again on every get call. Kind 0 and the
 * default branch read from K4_2.d.zza_2(), and kind 1 reads from u5_2.d.zza_2(). Three shared
 * instances cover kinds 0 to 2.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.u5_2;

import java.util.List;

public final class ValueSupplier implements ResultSupplier {
    public static final ValueSupplier firstSupplier = new ValueSupplier(0);
    public static final ValueSupplier secondSupplier = new ValueSupplier(1);
    public static final ValueSupplier thirdSupplier = new ValueSupplier(2);
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override // app.measurement.service.ResultSupplier
    public final Object get() {
        switch (kind) {
            case 0: {
                List list = MeasurementConstants.values;
                return K4_2.d.zza_2().e0();
            }
            case 1: {
                List list = MeasurementConstants.values;
                return u5_2.d.zza_2().i0();
            }
            // Any kind other than 0 or 1, including 2, returns the s() value.
            default: {
                List list = MeasurementConstants.values;
                return K4_2.d.zza_2().s();
            }
        }
    }
}
