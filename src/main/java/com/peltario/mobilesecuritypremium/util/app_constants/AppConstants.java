package com.peltario.mobilesecuritypremium.util.app_constants;

/** Key names of the values kept in SharedPref, and the SOAP activation service WizardActivity calls. */
public class AppConstants {
    public static final String permissiondone = "permissiondone";
    public static final String ISMALWAREFOUND = "ISMALWAREFOUND";
    public static final String countMalApp = "countMalApp";
    public static final String countMalFile = "countMalFile";
    public static final String AppScanTime = "AppScanTime";
    public static final String is_Db_Loaded_Once_PerDay = "is_Db_Loaded_Once_PerDay";
    public static final String AlarmSwitchOnOff = "AlarmSwitchOnOff";

    // SOAP activation service (WizardActivity)
    public static final String NAMESPACE = "http://tempuri.org/";
    public static final String METHOD_NAME1 = "GetActivationCode_N";
    public static final String SOAP_ACTION1 = NAMESPACE + METHOD_NAME1;
    public static final String URL = "https://activation.vendor.example/UnlockCodeMobileService/UnlockCodeMobileService.asmx";
}
