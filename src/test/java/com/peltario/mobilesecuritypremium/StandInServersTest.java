package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServers;

/** The stand-in servers answer over TLS under the host names the app calls. */
@RunWith(AppTestRunner.class)
public class StandInServersTest {

    @Test
    public void routeAnswersOverTlsUnderTheAppsHostName() throws Exception {
        StandInServers.start();
        StandInServers.route("urlscan.example", "/ping", ex -> StandInServers.send(ex, 200, "pong " + ex.getRequestURI().getQuery()));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("https://urlscan.example/ping?x=1").build()).execute()) {
            assertEquals("pong x=1", r.body().string());
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://urlscan.example/nothing").build()).execute()) {
            assertEquals(404, r.code());
        }
    }
}
