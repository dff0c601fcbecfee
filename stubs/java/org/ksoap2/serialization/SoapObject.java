/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject: a named, namespaced element
 * holding an ordered list of named properties (strings, primitives or nested SoapObjects).
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append("{");
        for (int i = 0; i < names.size(); i++) sb.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        return sb.append('}').toString();
    }
}
