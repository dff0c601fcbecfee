/*
 * Gson target for the license-check reply: "Status" maps to a boolean and "Response" to one string
 * whose '$'-separated fields are parsed on demand. Name, email and phone are fields 0, 1 and 2,
 * and the corp id is field 13.
 */
package com.peltario.mobilesecuritypremium.familypack.verifykey;

import com.google.gson.annotations.SerializedName;

public class LicenseResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Response")
    private String responseString;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    @Override
    public String toString() {
        return "LicenseResponse{" +
                "status=" + status +
                ", responseString='" + responseString + '\'' +
                '}';
    }

    // Parsing utilities for the response string
    public String getName() {
        // With no '$' in the reply, every getter returns null. For "Name$mail" getName gives
        // "Name", getEmail gives "mail" and getPhoneNumber gives null, since only two parts exist.
        if (responseString != null && responseString.contains("$")) {
            return responseString.split("\\$")[0];
        }
        return null;
    }

    public String getEmail() {
        if (responseString != null && responseString.contains("$")) {
            String[] parts = responseString.split("\\$");
            if (parts.length > 1) {
                return parts[1];
            }
        }
        return null;
    }

    public String getPhoneNumber() {
        if (responseString != null && responseString.contains("$")) {
            String[] parts = responseString.split("\\$");
            if (parts.length > 2) {
                return parts[2];
            }
        }
        return null;
    }

    public String getCorpId() {

        String key = responseString;
        if (key != null && key.contains("$")) {

            String[] parts = responseString.split("\\$");
            // At least 14 fields are needed. String.split drops trailing empty strings, so a reply
            // ending in empty fields such as "$$" can fall short and yield null.
            if (parts.length > 13) {
                return parts[13];
            }
        }
        return null;
    }
}
