/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (the library is not served by any Maven
 * registry here): the SOAP 1.1 envelope with the members the app uses, the version constant and
 * the bodyOut/bodyIn slots that a transport writes from and reads into.
 */
package org.ksoap2;

public class SoapEnvelope {
    /** SOAP 1.1 */
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The object sent as the body of the request. */
    public Object bodyOut;
    /** The body of the reply, filled in by the transport. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
