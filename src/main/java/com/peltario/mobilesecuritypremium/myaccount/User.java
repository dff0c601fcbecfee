/*
 * Request and response body shared by the User-typed calls in APIInterface: login, OTP check, RAM
 * update and storage reports. Every value is kept as a String, including dates, sizes and status
 * codes, and anything not set stays null. Several accessors are named differently from the fields
 * they touch, so check the field before wiring a new value.
 */
package com.peltario.mobilesecuritypremium.myaccount;

public class User {

    private String id;
    /**
     * Read and written through getLicKey/setLicKey, not setKey, and kept apart from licenseKey
     * below.
     */
    private String key;
    /**
     * Exposed as getRamSize/setRamSize and sent by sendRamSize.
     */
    private String ram;
    private String firmName;
    private String username;
    private String otp;
    private String status;
    private String statuscode;
    private String res;
    /**
     * Exposed as getMessage/setMessage.
     */
    private String msg;
    private String corpId;
    private String licenseKey;
    private String installedDate;
    private String expiryDate;
    private String mobileModel;
    private String mobileCompany;
    private String osVersion;
    /**
     * Capitalized field reached only through getToken/setToken.
     */
    private String Authorization;
    /**
     * setKey writes this field, not key; the getter here is the lowercase getkey.
     */
    private String mobilekey;
    /**
     * The four storage fields hold free and total space as text, with no unit or parsing applied
     * here.
     */
    private String external_freespace;
    private String external_totalspace;
    private String internal_freespace;
    private String internal_totalspace;

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    /**
     * Returns the key field, not licenseKey.
     */
    public String getLicKey() {
        return key;
    }

    public void setLicKey(String key) {
        this.key = key;
    }

    public String getRamSize() {
        return ram;
    }

    public void setRamSize(String ram) {
        this.ram = ram;
    }

    public String getUserName() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statuscode;
    }

    public void setStatusCode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public String getLicenseKey() { return licenseKey; }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getInstalledDate() {
        return installedDate;
    }

    public void setInstalledDate(String installedDate) {
        this.installedDate = installedDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getMobileCompany() {
        return mobileCompany;
    }

    public void setMobileCompany(String mobileCompany) {
        this.mobileCompany = mobileCompany;
    }

    public String getOsVersion() { return osVersion; }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Returns the Authorization field.
     */
    public String getToken() { return Authorization; }

    public void setToken(String Authorization) {
        this.Authorization = Authorization;
    }

    /**
     * Lowercase getter paired with setKey below; both use mobilekey.
     */
    public String getkey() { return mobilekey; }

    public void setKey(String mobilekey) {
        this.mobilekey = mobilekey;
    }

    public String getExtFreeSpace() { return external_freespace; }

    public void setExtFreeSpace(String external_freespace) {
        this.external_freespace = external_freespace;
    }

    public String getExtTotalSpace() { return external_totalspace; }

    public void setExtTotalSpace(String external_totalspace) {
        this.external_totalspace = external_totalspace;
    }

    public String getIntFreeSpace() { return internal_freespace; }

    public void setIntFreeSpace(String internal_freespace) {
        this.internal_freespace = internal_freespace;
    }

    public String getIntTotalSpace() { return internal_totalspace; }

    public void setIntTotalSpace(String internal_totalspace) {
        this.internal_totalspace = internal_totalspace;
    }
}
