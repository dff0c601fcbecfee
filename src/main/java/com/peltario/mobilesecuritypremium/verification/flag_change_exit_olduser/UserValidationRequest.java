/*
 * A request body holding three codes that are set once in the constructor. Gson writes each one
 * under the JSON key given in its SerializedName annotation, e.g. licenseCode as "LicenseCode".
 */
package com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser;

import com.google.gson.annotations.SerializedName;

public class UserValidationRequest {
    @SerializedName("LicenseCode")
    private String licenseCode;
    @SerializedName("InstallationCode")
    private String installationCode;
    @SerializedName("IMEICode")
    private String imeiCode;

    /**
     * The values are stored as given. By default, Gson leaves a field that is null out of the
     * JSON.
     */
    public UserValidationRequest(String licenseCode, String installationCode, String imeiCode) {
        this.licenseCode = licenseCode;
        this.installationCode = installationCode;
        this.imeiCode = imeiCode;
    }

    public String getLicenseCode() {
        return this.licenseCode;
    }

    public String getInstallationCode() {
        return this.installationCode;
    }

    public String getImeiCode() {
        return this.imeiCode;
    }
}
