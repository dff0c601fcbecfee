package standin;

import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OTP services: the free trial's SendOTPN / KeySentOTP (trial-server.example) and
 * the profile's email and mobile change (verification.APIClient's host). Each "send" issues a fresh
 * four-digit code for the mobile number or licence key, each "verify" checks it, and an update
 * goes through only with the code that was verified. Tests read an issued code with issued(id).
 */
public final class OtpServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static final Map<String, String> VERIFIED = new ConcurrentHashMap<>();

    private OtpServer() {}

    /** The code last issued for a mobile number (free trial) or for "email:KEY" / "mobile:KEY" (profile). */
    public static String issued(String id) {
        return ISSUED.get(id);
    }

    static void register() {
        String profile = java.net.URI.create(com.peltario.mobilesecuritypremium.verification.APIClient.BASE_URL).getHost();
        // free trial (the URLs ActivityFreeTrial names)
        StandInServers.route("trial-server.example", "/userinfomobile/SendOTPN.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            String mobile = f.getOrDefault("smobileno", "");
            if (!mobile.matches("[0-9]{10}")) StandInServers.send(ex, 200, "ER#Invalid mobile !");
            else if (!"SEND_OTP_PASS".equals(f.get("spass"))) StandInServers.send(ex, 200, "ER#Invalid passkey !");
            else StandInServers.send(ex, 200, "OK#" + issue(mobile) + "#ACCEPTED");
        });
        StandInServers.route("www.trial-server.example", "/userinfomobile/KeySentOTP.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            StandInServers.send(ex, 200, check(f.get("smobileno"), f.get("otpno")) ? "Y" : "N");
        });
        // profile: change of email
        StandInServers.route(profile, "/UserInfoMobile/SendOTPtoEmailidForVerify.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            if (!f.getOrDefault("Email", "").contains("@")) StandInServers.send(ex, 200, "ER#Email - id invalid");
            else { issue("email:" + f.get("LicKey")); StandInServers.send(ex, 200, "SENT"); }
        });
        StandInServers.route(profile, "/UserInfoMobile/VerifyOtpForVerifyFeature.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            String id = "email:" + f.get("LicKey");
            StandInServers.send(ex, 200, ISSUED.get(id) == null ? "No Records Founds"
                    : check(id, f.get("txtOtpno")) ? "OTP Verified" : "ER#OTP invalid");
        });
        StandInServers.route(profile, "/UserInfoMobile/Update_Email.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            boolean ok = f.get("Otp") != null && f.get("Otp").equals(VERIFIED.remove("email:" + f.get("SerialNo")));
            StandInServers.send(ex, 200, ok ? "Updated successfully" : "ER#Record not found");
        });
        // profile: change of mobile number
        StandInServers.route(profile, "/UserInfoMobile/SendSmsToMobileNoForVerify.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            if (!f.getOrDefault("txtMob", "").matches("[0-9]{10,}")) StandInServers.send(ex, 200, "ER#NOT SENT");
            else { issue("mobile:" + f.get("txtLic")); StandInServers.send(ex, 200, "SENT"); }
        });
        StandInServers.route(profile, "/UserInfoMobile/VerifyMobOtpForVerifyFeature.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            StandInServers.send(ex, 200, check("mobile:" + f.get("txtLic"), f.get("txtotpno")) ? "OTP Verified" : "ER#OTP invalid");
        });
        StandInServers.route(profile, "/UserInfoMobile/Update_Mob.aspx", ex -> {
            Map<String, String> f = StandInServers.form(ex);
            boolean ok = f.get("Otp") != null && f.get("Otp").equals(VERIFIED.remove("mobile:" + f.get("SerialNo")));
            StandInServers.send(ex, 200, ok ? "Updated successfully" : "ER#Record not found");
        });
    }

    private static String issue(String id) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        ISSUED.put(id, code);
        return code;
    }

    /** True when otp is the code issued for id; a right code is used up and remembered as verified. */
    private static boolean check(String id, String otp) {
        String code = ISSUED.get(id);
        if (code == null || !code.equals(otp)) return false;
        ISSUED.remove(id);
        VERIFIED.put(id, code);
        return true;
    }
}
