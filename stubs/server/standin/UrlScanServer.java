package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Stand-in for the URL reputation check (safe browsing, urlscan.example) and the domain check
 * (secure QR scan, domaincheck.example): both answer {"Status":true} for what the small list of
 * bad URLs below names, {"Status":false} for anything else.
 */
final class UrlScanServer {
    /** The bad URLs: a URL is bad when it starts with one of them, a domain when it is their host. */
    static final List<String> BAD_URLS = List.of(
            "http://malware.testing.example/",
            "https://phishing.testing.example/login",
            "http://bad-download.example/");

    private UrlScanServer() {}

    static void register() {
        StandInServers.route("urlscan.example", "/api/v1/urls/checkurl",
                ex -> answer(ex, "url", UrlScanServer::isBadUrl));
        StandInServers.route("domaincheck.example", "/api/check_domain",
                ex -> answer(ex, "domain_name", UrlScanServer::isBadDomain));
    }

    static boolean isBadUrl(String url) {
        String u = url.toLowerCase(Locale.ROOT);
        for (String bad : BAD_URLS) {
            if (u.startsWith(bad) || (u + "/").equals(bad)) return true;
        }
        return false;
    }

    static boolean isBadDomain(String domain) {
        for (String bad : BAD_URLS) {
            if (URI.create(bad).getHost().equalsIgnoreCase(domain.trim())) return true;
        }
        return false;
    }

    /** Reads the JSON body's field and answers whether the check finds it bad; 400 without it. */
    private static void answer(HttpExchange ex, String field, Predicate<String> isBad) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            StandInServers.send(ex, 405, "POST only");
            return;
        }
        JsonObject request = JsonParser.parseString(StandInServers.body(ex)).getAsJsonObject();
        if (!request.has(field) || request.get(field).isJsonNull()) {
            StandInServers.send(ex, 400, "{\"error\":\"" + field + " missing\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        StandInServers.send(ex, 200, "{\"Status\":" + isBad.test(request.get(field).getAsString()) + "}");
    }
}
