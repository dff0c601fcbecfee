/*
 * A response body that Gson fills from the keys "msg", "res" and "status" and that offers only
 * getters. A key missing from the JSON leaves its field null, or false for status.
 */
package com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser;

import com.google.gson.annotations.SerializedName;

public class UserValidationResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("res")
    private String responseCode;
    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResponseCode() {
        return this.responseCode;
    }
}
