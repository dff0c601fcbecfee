package standin;

/**
 * Stand-in for the licence, trial, lease and activation checks the dashboard makes. Like every
 * licence stand-in here it always refuses, in the form each caller reads: key expiry and trial
 * expiry "0" (expired), forced stop "key not found", reactivated-user check Status false ("InValid User"), new lease and
 * hardware report "#NPAV-FAIL#...".
 */
public final class LicenceServer {
    private LicenceServer() {}

    static void register() {
        StandInServers.route("licence.vendor.example", "/userinfomobile/KeyExpiryStatus.aspx", ex -> StandInServers.send(ex, 200, "0"));
        StandInServers.route("licence.vendor.example", "/userinfomobile/api/StopUserForcefully.aspx", ex -> StandInServers.send(ex, 200, "key not found"));
        StandInServers.route("www.licensing-service.example", "/userinfomobile/KeyExpiryDate.aspx", ex -> StandInServers.send(ex, 200, "0"));
        StandInServers.route("vendor.example", "/UserInfoMobile/DemoKeyExpiryStatus.aspx", ex -> StandInServers.send(ex, 200, "0"));
        StandInServers.route("api.vendor.example", "/UserInfoMobile/api/CheckReactivatedUser.aspx",
                ex -> StandInServers.send(ex, 200, "{\"status\":false,\"msg\":\"InValid User\",\"res\":\"0\"}"));
        StandInServers.route("familypack.vendor.example", "/homell/LL_Home/GetNewLease", ex -> StandInServers.send(ex, 200, "#NPAV-FAIL#Expired"));
        StandInServers.route("hardware.vendor.example", "/homell/LL_Home/GetHardwareInfoLeaseLic.aspx", ex -> StandInServers.send(ex, 200, "#NPAV-FAIL#Lease not valid"));
    }
}
