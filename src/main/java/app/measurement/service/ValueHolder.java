/*
 * Pairs a required data source with a mutable lastSeen value; the constructor rejects a null
 * source.
 */
package app.measurement.service;

import data.DataSource;
import util.ArgumentChecks;

public final class ValueHolder {
    public long lastSeen;
    public final DataSource source;

    public ValueHolder(DataSource dataSource) {
        ArgumentChecks.checkNotNull(dataSource);
        this.source = dataSource;
    }
}
