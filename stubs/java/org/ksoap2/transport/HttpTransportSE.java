/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE: posts the envelope as SOAP
 * 1.1 (text/xml, SOAPAction header) to the service URL over HttpURLConnection and parses the reply
 * into the envelope's bodyIn. A reply other than 200 (and not a SOAP fault, 500) is an IOException.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        XmlSerializer serializer = factory.newSerializer();
        serializer.setOutput(body, "UTF-8");
        env.write(serializer);

        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setConnectTimeout(timeout);
        con.setReadTimeout(timeout);
        con.setDoOutput(true);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        con.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream out = con.getOutputStream()) {
            out.write(body.toByteArray());
        }
        int status = con.getResponseCode();
        if (status != 200 && status != 500) throw new IOException("HTTP request failed, HTTP status: " + status);
        try (InputStream in = status == 200 ? con.getInputStream() : con.getErrorStream()) {
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(in, null);
            env.parse(parser);
        } finally {
            con.disconnect();
        }
    }
}
