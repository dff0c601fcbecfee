/*
 * Filled only by deserialization, because it has no constructor or setters; the capitalized field
 * names must match the reply's keys.
 */
package com.peltario.mobilesecuritypremium.familypack;

public class CustInfoResponse {
    private boolean Status;

    private String Response;
    private String Message;

    public boolean getStatus() {
        return Status;
    }

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }
}
