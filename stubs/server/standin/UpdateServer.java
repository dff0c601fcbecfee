package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Stand-in for the malware database update server under the three host names the app uses
 * (downloads.example: DB_Update, dbupdate.example: the dashboard's sync, updates.example:
 * MDUpdateActivity). It serves /android/malupd.ini ("[Version]", "Signature= date", "Files=n",
 * "$name,size,CRC32" lines) and /android/m1.db.bin, the signature file built from the samples the
 * tests give it: one "md5:size:name" line (ClamAV .hdb style) per sample.
 */
public final class UpdateServer {
    private static final String[] HOSTS = {"downloads.example", "dbupdate.example", "updates.example"};
    private static final Map<String, byte[]> SAMPLES = new LinkedHashMap<>();

    private UpdateServer() {}

    static void register() {
        for (String host : HOSTS) {
            StandInServers.route(host, "/android/", UpdateServer::handle);
        }
    }

    /** Lists the sample's signature under name in the served database. */
    public static synchronized void addSample(String name, byte[] content) {
        SAMPLES.put(name, content.clone());
    }

    public static synchronized void clear() {
        SAMPLES.clear();
    }

    private static synchronized byte[] database() throws Exception {
        StringBuilder db = new StringBuilder();
        for (Map.Entry<String, byte[]> e : SAMPLES.entrySet()) {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(e.getValue())) md5.append(String.format("%02x", b));
            db.append(md5).append(':').append(e.getValue().length).append(':').append(e.getKey()).append('\n');
        }
        return db.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] db = database();
            String path = ex.getRequestURI().getPath();
            if (path.equals("/android/malupd.ini")) {
                CRC32 crc = new CRC32();
                crc.update(db);
                String ini = "[Version]\nSignature= " + new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date())
                        + "\nFiles=1\n$m1.db," + db.length + "," + Long.toHexString(crc.getValue()).toUpperCase() + "\n";
                send(ex, ini.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/android/m1.db.bin")) {
                send(ex, db);
            } else {
                StandInServers.send(ex, 404, "no such file");
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
