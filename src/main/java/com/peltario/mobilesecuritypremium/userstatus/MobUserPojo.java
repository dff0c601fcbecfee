package com.peltario.mobilesecuritypremium.userstatus;

/**
 * Request body of myaccount.APIInterface.mobuserDetail (MobData/UserDataInsert). Nothing in the app
 * builds one yet, so it has no fields of its own.
 */
public class MobUserPojo {
}
