package com.peltario.mobilesecuritypremium.util.app_constants;

/** Key names of the values kept in SharedPref. */
public class AppConstants {
    public static final String permissiondone = "permissiondone";
    public static final String ISMALWAREFOUND = "ISMALWAREFOUND";
    public static final String countMalApp = "countMalApp";
    public static final String countMalFile = "countMalFile";
    public static final String AppScanTime = "AppScanTime";
    public static final String is_Db_Loaded_Once_PerDay = "is_Db_Loaded_Once_PerDay";
    public static final String AlarmSwitchOnOff = "AlarmSwitchOnOff";
}
