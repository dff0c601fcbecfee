package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stand-in for the version server the dashboard asks for a newer app version: it answers from the
 * data file version.properties (version_code, apk) beside this class, or the one a test sets, and
 * serves the APK file it names under /apk/.
 */
public final class VersionServer {
    private static final String HOST = "version.vendor.example";
    /** The data file answered from. */
    public static Path dataFile = Paths.get("stubs/server/standin/version.properties");

    private VersionServer() {}

    static void register() {
        StandInServers.route(HOST, "/api/app_version", ex -> {
            StandInServers.body(ex);
            Properties data = data();
            String apk = Paths.get(data.getProperty("apk")).getFileName().toString();
            StandInServers.send(ex, 200, "{\"data\":{\"version_code\":\"" + data.getProperty("version_code")
                    + "\",\"apk_url\":\"https://" + HOST + "/apk/" + apk + "\"}}");
        });
        StandInServers.route(HOST, "/apk/", ex -> {
            Path apk = dataFile.resolveSibling(data().getProperty("apk"));
            if (!Files.isRegularFile(apk)) {
                StandInServers.send(ex, 404, "no APK");
                return;
            }
            ex.sendResponseHeaders(200, Files.size(apk));
            try (var out = ex.getResponseBody()) {
                Files.copy(apk, out);
            }
        });
    }

    private static Properties data() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(dataFile.toFile())) {
            p.load(in);
        }
        return p;
    }
}
