/*
 * Writes typed values under FieldKey keys, returning ObjectWriter for chained calls; any write may
 * throw IOException.
 */
package app.writer;

import java.io.IOException;

public interface ObjectWriter {
    ObjectWriter writeInt(FieldKey out, int value) throws IOException;

    ObjectWriter writeLong(FieldKey out, long value) throws IOException;

    ObjectWriter writeBoolean(FieldKey out, boolean value) throws IOException;

    ObjectWriter writeObject(FieldKey out, Object value) throws IOException;
}
