/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope: writes bodyOut
 * (a SoapObject) as a SOAP 1.1 envelope and parses a reply envelope into bodyIn (a SoapObject whose
 * simple children are SoapPrimitives), using org.xmlpull from the platform. With dotNet set, the
 * request's parameters are written in the method's namespace, as .NET services expect.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** Writes the whole envelope with bodyOut as its body. */
    public void write(XmlSerializer xml) throws IOException {
        xml.startDocument("UTF-8", null);
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        writeObject(xml, (SoapObject) bodyOut, true);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    private void writeObject(XmlSerializer xml, SoapObject obj, boolean top) throws IOException {
        if (top) xml.setPrefix(dotNet ? "" : "n0", obj.namespace);
        xml.startTag(obj.namespace, obj.name);
        String childNs = dotNet ? obj.namespace : "";
        for (int i = 0; i < obj.names.size(); i++) {
            Object value = obj.values.get(i);
            if (value instanceof SoapObject) {
                writeObject(xml, (SoapObject) value, false);
            } else {
                xml.startTag(childNs, obj.names.get(i));
                if (value != null) xml.text(String.valueOf(value));
                xml.endTag(childNs, obj.names.get(i));
            }
        }
        xml.endTag(obj.namespace, obj.name);
    }

    /** Reads a reply envelope; the first element of the Body becomes bodyIn. */
    public void parse(XmlPullParser xml) throws IOException, XmlPullParserException {
        bodyIn = null;
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.getEventType() == XmlPullParser.START_TAG && "Body".equals(xml.getName())) {
                while (xml.next() != XmlPullParser.START_TAG) {
                    if (xml.getEventType() == XmlPullParser.END_TAG) return;
                }
                bodyIn = readElement(xml);
                return;
            }
        }
    }

    private Object readElement(XmlPullParser xml) throws IOException, XmlPullParserException {
        String ns = xml.getNamespace();
        String name = xml.getName();
        SoapObject obj = null;
        StringBuilder text = new StringBuilder();
        while (xml.next() != XmlPullParser.END_TAG) {
            if (xml.getEventType() == XmlPullParser.START_TAG) {
                if (obj == null) obj = new SoapObject(ns, name);
                String child = xml.getName();
                obj.addProperty(child, readElement(xml));
            } else if (xml.getEventType() == XmlPullParser.TEXT) {
                text.append(xml.getText());
            }
        }
        return obj != null ? obj : new SoapPrimitive(text.toString());
    }
}
