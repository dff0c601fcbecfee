/*
 * Gson fills Status from the JSON key "Status" by exact name; when that key is absent the field
 * stays false.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

public class UrlCheckResponse {
    private boolean Status;

    public boolean isStatus() {
        return Status;
    }
}
