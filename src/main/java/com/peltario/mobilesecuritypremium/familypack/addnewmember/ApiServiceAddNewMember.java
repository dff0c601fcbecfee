/*
 * Declares a Retrofit GET endpoint that registers a new member device under a license. The
 * license, device, network and hardware details all travel as query parameters. The caller
 * executes or enqueues the returned Call and gets the raw response body back as a String.
 */
package com.peltario.mobilesecuritypremium.familypack.addnewmember;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServiceAddNewMember {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * builds this interface. A null argument leaves its query key out of the URL.
     */
    @GET("homell/LL_Home/AddNewMember")
    Call<String> addNewMember(
            @Query("txtLicense") String license,
            @Query("txtCorpid") String corpid,
            @Query("txtKDash") String kdash,
            @Query("txtFriendlyName") String friendlyName,
            @Query("txtDescription") String description,
            @Query("txtUserName") String userName,
            @Query("txtComputerName") String computerName,
            @Query("txtdeviceNumber") String deviceNumber,
            @Query("txtLocalIP") String localIP,
            @Query("txtkeyType") String keyType,
            @Query("txtProcessor") String processor,
            @Query("txtManufacturer") String manufacturer,
            @Query("txtModel") String model,
            @Query("txtGroupId") String groupId,
            @Query("txtIsFreshInstall") String isFreshInstall,
            @Query("txtMACID") String macID,
            @Query("txtDeviceType") String deviceType
    );
}
