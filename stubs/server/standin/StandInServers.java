package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in servers for the app's back ends: one HTTPS server on port 443 and one HTTP server on
 * port 80 of 127.0.0.1 (or -Dstandin.address), routing each request by its Host header and path to
 * the handler registered for them. The host names resolve here through -Djdk.net.hosts.file (the
 * build's copy of stubs/hosts), and the certificate
 * (made by keytool at build time, trusted through -Djavax.net.ssl.trustStore) names them all.
 */
public final class StandInServers {
    private static final Map<String, HttpHandler> ROUTES = new ConcurrentHashMap<>();
    private static boolean started;

    private StandInServers() {}

    /** Starts both servers once per JVM and registers every stand-in's routes. */
    public static synchronized void start() throws Exception {
        if (started) return;
        HttpHandler dispatch = StandInServers::dispatch;
        String address = System.getProperty("standin.address", "127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/", dispatch);
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", dispatch);
        https.start();
        started = true;
        // each stand-in registers its routes here
        RetrofitOnMainLooper.register();
        UrlScanServer.register();
        LicenceServer.register();
        VersionServer.register();
        UpdateServer.register();
        AntiTheftServer.register();
        VaultOtpServer.register();
        OtpServer.register();
    }

    /** Routes requests for host and path (a path ending in '/' is a prefix) to handler. */
    public static void route(String host, String path, HttpHandler handler) {
        ROUTES.put(host + path, handler);
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        HttpHandler handler = ROUTES.get(host + path);
        for (String p = path; handler == null && p.lastIndexOf('/') >= 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            handler = ROUTES.get(host + p + "/");
        }
        try {
            if (handler == null) send(ex, 404, "no stand-in for " + host + path);
            else handler.handle(ex);
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    /** Writes a whole text reply. */
    public static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request body as text. */
    public static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The request's URL-encoded fields: its query string, then its form body. */
    public static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query + "&") + body(ex)).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
