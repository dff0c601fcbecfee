// Stand-in for Fast Android Networking's request (library not served here): sends the request with
// OkHttp on a background thread and hands the parsed JSON reply, or an ANError, to the listener on the
// main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    /** Sends the request; the listener gets the reply as a JSONObject, or an ANError. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            JSONObject json = null;
            ANError error = null;
            try (Response response = CLIENT.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    json = new JSONObject(body);
                } else {
                    error = new ANError(body, "responseFromServerError", null);
                }
            } catch (JSONException e) {
                error = new ANError(null, "parseError", e);
            } catch (IOException e) {
                error = new ANError(null, "connectionError", e);
            }
            JSONObject reply = json;
            ANError failure = error;
            main.post(() -> {
                if (failure == null) listener.onResponse(reply);
                else listener.onError(failure);
            });
        });
    }

    /** Builds a POST: query parameters go into the URL, body parameters into a form body. */
    public static class PostRequestBuilder {
        private final HttpUrl.Builder url;
        private final Request.Builder request = new Request.Builder();
        private final FormBody.Builder body = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            this.url = HttpUrl.parse(url).newBuilder();
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        /** A form field of the request body. */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            body.add(key, value);
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            request.addHeader(key, value);
            return this;
        }

        /** Every request is sent at once here, so the priority changes nothing. */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            request.url(url.build()).post(body.build());
            return new ANRequest(request.build());
        }
    }
}
