/*
 * Request body for checkUrl; Gson serializes the single field as {"url": "..."}.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

public class UrlCheckRequest {
    private String url;

    public UrlCheckRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
