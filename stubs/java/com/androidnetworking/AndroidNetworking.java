// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry
// here serves: only the members the app calls, on OkHttp and org.json.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/** Entry point of the requests the app builds. */
public class AndroidNetworking {

    private AndroidNetworking() {}

    /** A POST request to url. */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
