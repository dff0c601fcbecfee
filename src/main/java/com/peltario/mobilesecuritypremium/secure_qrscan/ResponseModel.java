package com.peltario.mobilesecuritypremium.secure_qrscan;

/**
 * Reply of ApiService.checkDomain, filled by Gson by field name: Status is true when the domain is
 * known as malicious.
 */
public class ResponseModel {
    private boolean Status;

    public boolean isStatus() {
        return Status;
    }
}
