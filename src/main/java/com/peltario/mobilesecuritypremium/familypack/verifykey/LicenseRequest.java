/*
 * Request body for the license check: Gson sends the single key under the JSON name "txtLicense",
 * e.g. {"txtLicense":"AB1234567890"}, as built by KeyVerifyActivity.keyVerifyStatus.
 */
package com.peltario.mobilesecuritypremium.familypack.verifykey;

import com.google.gson.annotations.SerializedName;

public class LicenseRequest {

    @SerializedName("txtLicense")
    private String txtLicense;

    public LicenseRequest(String txtLicense) {
        this.txtLicense = txtLicense;
    }

    public String getTxtLicense() {
        return txtLicense;
    }

    public void setTxtLicense(String txtLicense) {
        this.txtLicense = txtLicense;
    }

    @Override
    public String toString() {
        return "LicenseRequest{" +
                "txtLicense='" + txtLicense + '\'' +
                '}';
    }
}
