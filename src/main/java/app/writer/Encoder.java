/*
 * Narrows BaseEncoder so every encoder writes through an ObjectWriter.
 */
package app.writer;

public interface Encoder<T> extends BaseEncoder<T, ObjectWriter> {}
