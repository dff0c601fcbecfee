package standin;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the photo vault's forgot-password OTP service on vault-service.example:
 * ForgotPassSendOTP.aspx issues a 4-digit code for the posted e-mail (txtemail) and "mails" it
 * (keeps it here), ForgotPassVerifyOTP.aspx checks txtemail/txtotpno against the issued code and
 * answers "OTP Verified" once, else "Invalid OTP".
 */
public final class VaultOtpServer {
    private static final String HOST = "vault-service.example";
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private VaultOtpServer() {}

    static void register() {
        StandInServers.route(HOST, "/UserInfoMobile/ForgotPassSendOTP.aspx", ex -> {
            String email = StandInServers.form(ex).get("txtemail");
            if (email == null || !email.contains("@")) {
                StandInServers.send(ex, 200, "Invalid Email");
                return;
            }
            ISSUED.put(email.trim(), String.format("%04d", RANDOM.nextInt(10000)));
            StandInServers.send(ex, 200, "OTP Sent");
        });
        StandInServers.route(HOST, "/UserInfoMobile/ForgotPassVerifyOTP.aspx", ex -> {
            Map<String, String> form = StandInServers.form(ex);
            String email = String.valueOf(form.get("txtemail")).trim();
            String code = ISSUED.get(email);
            if (code != null && code.equals(form.get("txtotpno"))) {
                ISSUED.remove(email);
                StandInServers.send(ex, 200, "OTP Verified");
            } else {
                StandInServers.send(ex, 200, "Invalid OTP");
            }
        });
    }

    /** The code last issued (and not yet used) for an e-mail address: what the user reads in the mail. */
    public static String issuedCode(String email) {
        return ISSUED.get(email);
    }
}
