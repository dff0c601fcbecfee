package standin;

import com.peltario.mobilesecuritypremium.familypack.ApiClient;
import com.peltario.mobilesecuritypremium.familypack.addnewmember.ApiClientAddMember;
import com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo.ApiClientSendHardwareInfo;
import com.peltario.mobilesecuritypremium.familypack.verifykey.RetrofitClient;
import com.peltario.mobilesecuritypremium.retrofit_api.APIClient;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * Stand-in for the licence, activation and trial endpoints of the registration screens. It knows
 * no key and grants nothing: every request is refused with a reply the app's code knows.
 * Routes follow the app's own base URLs.
 * <ul>
 * <li>GetCustomerInfo (key lookup): {"Status":false}; CustInfoAPI (family-pack registration):
 * Status false, "Invalid licence key"; AddNewMember: "#NPAV-FAIL#Invalid licence key#".</li>
 * <li>KeyExpiryStatus: "Key Not Found / Invalid".</li>
 * <li>SOAP activation (AppConstants.URL): "Invalid InstallationCode" without an installation code,
 * else "Invalid License Number"; a request that is not GetActivationCode_N gets a SOAP fault.</li>
 * <li>Free-trial activation (SentOTPDemo.aspx): "N#Free trial is not available#0".</li>
 * <li>The dashboard's and the hub's checks: trial expiry "0", key expiry yesterday (yyyy-MM-dd), forced
 * stop "key not found", reactivated-user check Status false ("InValid User"), new lease and
 * hardware report "#NPAV-FAIL#...".</li>
 * </ul>
 */
public final class LicenceServer {
    private static final String REFUSED = "Invalid licence key";

    private LicenceServer() {}

    static void register() {
        route(HttpUrl.get(RetrofitClient.BASE_URL), "homell/LL_Home/GetCustomerInfo",
                ex -> json(ex, "{\"Status\":false,\"Response\":\"" + REFUSED + "\"}"));
        route(HttpUrl.get(ApiClient.BASE_URL), "homell/LL_Home/CustInfoAPI",
                ex -> json(ex, "{\"Status\":false,\"Response\":\"" + REFUSED + "\",\"Message\":\"" + REFUSED + "\"}"));
        route(HttpUrl.get(ApiClientAddMember.BASE_URL), "homell/LL_Home/AddNewMember",
                ex -> StandInServers.send(ex, 200, "#NPAV-FAIL#" + REFUSED + "#"));
        route(HttpUrl.get(APIClient.BASE_URL), "userinfomobile/KeyExpiryStatus.aspx",
                ex -> StandInServers.send(ex, 200, "Key Not Found / Invalid"));
        URI soap = URI.create(AppConstants.URL);
        StandInServers.route(soap.getHost(), soap.getPath(), LicenceServer::soapActivation);
        StandInServers.route("www.trial-server.example", "/userinfomobile/SentOTPDemo.aspx",
                ex -> StandInServers.send(ex, 200, "N#Free trial is not available#0"));
        route(HttpUrl.get(APIClient.BASE_URL), "userinfomobile/api/StopUserForcefully.aspx",
                ex -> StandInServers.send(ex, 200, "key not found"));
        StandInServers.route("www.licensing-service.example", "/userinfomobile/KeyExpiryDate.aspx", ex -> StandInServers.send(ex, 200,
                LocalDate.now().minusDays(1).toString()));
        StandInServers.route("vendor.example", "/UserInfoMobile/DemoKeyExpiryStatus.aspx", ex -> StandInServers.send(ex, 200, "0"));
        StandInServers.route("api.vendor.example", "/UserInfoMobile/api/CheckReactivatedUser.aspx",
                ex -> json(ex, "{\"status\":false,\"msg\":\"InValid User\",\"res\":\"0\"}"));
        route(HttpUrl.get(ApiClient.BASE_URL), "homell/LL_Home/GetNewLease", ex -> StandInServers.send(ex, 200, "#NPAV-FAIL#Expired"));
        route(HttpUrl.get(ApiClientSendHardwareInfo.BASE_URL), "homell/LL_Home/GetHardwareInfoLeaseLic.aspx",
                ex -> StandInServers.send(ex, 200, "#NPAV-FAIL#Lease not valid"));
    }

    private static void route(HttpUrl base, String path, com.sun.net.httpserver.HttpHandler handler) {
        StandInServers.route(base.host(), base.encodedPath() + path, handler);
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        StandInServers.send(ex, 200, body);
    }

    private static void soapActivation(HttpExchange ex) throws IOException {
        String request = StandInServers.body(ex);
        String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" +
                "http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>%s</soap:Body></soap:Envelope>";
        if (!action.equals(AppConstants.SOAP_ACTION1) || !request.contains("<" + AppConstants.METHOD_NAME1)) {
            StandInServers.send(ex, 500, String.format(envelope, "<soap:Fault><faultcode>soap:Client</faultcode>" +
                    "<faultstring>Unknown operation</faultstring></soap:Fault>"));
            return;
        }
        String result = element(request, "InstallationCode").isEmpty() ? "Invalid InstallationCode" : "Invalid License Number";
        String m = AppConstants.METHOD_NAME1;
        StandInServers.send(ex, 200, String.format(envelope, "<" + m + "Response xmlns=\"" + AppConstants.NAMESPACE + "\"><"
                + m + "Result>" + result + "</" + m + "Result></" + m + "Response>"));
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }
}
