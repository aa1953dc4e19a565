/*
 * Single-method interface that returns a string computed from two string arguments.
 */
package app.measurement.service;

public interface StringResolver {
    String resolveString(String str, String str2);
}
