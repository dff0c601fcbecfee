/*
 * Request body for ApiService.sendCustInfo, holding eighteen customer, dealer and location
 * strings. It has no setters, so every value is fixed at construction. With a field-name-based
 * JSON converter, the field names as written become the body keys.
 */
package com.peltario.mobilesecuritypremium.familypack;

public class CustInfoRequest {
    /**
     * The field names, including their txt prefixes and spellings such as txtOldLicence, are kept
     * exactly as written because a reflective converter would use them as keys.
     */
    private String txtLicense;
    private String txtOldLicence;
    private String txtCompany;
    private String txtPerson;
    private String txtAddress;
    private String txtCustMob;
    private String txtLandline;
    private String txtEmail;
    private String txtDealer;
    private String txtDlrMob;
    private String txtDlrCode;
    private String txtDlrEng;
    private String txtDlrFirm;
    private String txtDlrEngMob;
    private String txtNCountry;
    private String txtNState;
    private String txtNDistrict;
    private String txtNCity;

    /**
     * Every parameter is a String, so passing two arguments in swapped order still compiles and
     * silently sends values under the wrong keys. Nothing is validated, so null or empty values
     * are stored as given.
     */
    public CustInfoRequest(String txtLicense, String txtOldLicence, String txtCompany, String txtPerson, String txtAddress,
                           String txtCustMob, String txtLandline, String txtEmail, String txtDealer, String txtDlrMob,
                           String txtDlrCode, String txtDlrEng, String txtDlrFirm, String txtDlrEngMob, String txtNCountry, String txtNState,
                           String txtNDistrict, String txtNCity) {
        this.txtLicense = txtLicense;
        this.txtOldLicence = txtOldLicence;
        this.txtCompany = txtCompany;
        this.txtPerson = txtPerson;
        this.txtAddress = txtAddress;
        this.txtCustMob = txtCustMob;
        this.txtLandline = txtLandline;
        this.txtEmail = txtEmail;
        this.txtDealer = txtDealer;
        this.txtDlrMob = txtDlrMob;
        this.txtDlrCode = txtDlrCode;
        this.txtDlrEng = txtDlrEng;
        this.txtDlrFirm = txtDlrFirm;
        this.txtDlrEngMob = txtDlrEngMob;
        this.txtNCountry = txtNCountry;
        this.txtNState = txtNState;
        this.txtNDistrict = txtNDistrict;
        this.txtNCity = txtNCity;
    }

    // Getters for all fields
    public String getTxtLicense() {
        return txtLicense;
    }

    public String getTxtOldLicence() {
        return txtOldLicence;
    }

    public String getTxtCompany() {
        return txtCompany;
    }

    public String getTxtPerson() {
        return txtPerson;
    }

    public String getTxtAddress() {
        return txtAddress;
    }

    public String getTxtCustMob() {
        return txtCustMob;
    }

    public String getTxtLandline() {
        return txtLandline;
    }

    public String getTxtEmail() {
        return txtEmail;
    }

    public String getTxtDealer() {
        return txtDealer;
    }

    public String getTxtDlrMob() {
        return txtDlrMob;
    }

    public String getTxtDlrCode() {
        return txtDlrCode;
    }

    public String getTxtDlrEng() {
        return txtDlrEng;
    }

    public String getTxtDlrFirm() {
        return txtDlrFirm;
    }

    public String getTxtDlrEngMob() {
        return txtDlrEngMob;
    }

    public String getTxtNCountry() {
        return txtNCountry;
    }

    public String getTxtNState() {
        return txtNState;
    }

    public String getTxtNDistrict() {
        return txtNDistrict;
    }

    public String getTxtNCity() {
        return txtNCity;
    }

}
