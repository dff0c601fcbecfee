/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive: the text content of a
 * reply element without child elements; toString() gives the text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
    final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
