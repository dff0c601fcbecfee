/*
 * Retrofit GET endpoint that uploads hardware details for a lease license to an .aspx path and
 * returns the raw response body as a String. Three numbered groups carry a number, a name and an
 * IP each. They are followed by disk, CPU, machine, board, OS and device-model values.
 */
package com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SendHardwareApiService {
    /**
     * Every value is placed in the URL query string, which Retrofit encodes. Long values, such as
     * a list of disk models, make the request URL longer.
     */
    @GET("homell/LL_Home/GetHardwareInfoLeaseLic.aspx")
    Call<String> getHardwareInfo(
            @Query("txtDbId") String txtDbId,
            @Query("txtCorpid") String txtCorpid,
            @Query("txtLc1No") String txtLc1No,
            @Query("txtLc2No") String txtLc2No,
            @Query("txtLc3No") String txtLc3No,
            @Query("txtLc1Name") String txtLc1Name,
            @Query("txtLc2Name") String txtLc2Name,
            @Query("txtLc3Name") String txtLc3Name,
            @Query("txtLc1Ip") String txtLc1Ip,
            @Query("txtLc2Ip") String txtLc2Ip,
            @Query("txtLc3Ip") String txtLc3Ip,
            @Query("txtHDD1") String txtHDD1,
            @Query("txtHDD2") String txtHDD2,
            @Query("txtHDDModels") String txtHDDModels,
            @Query("txtCPUName") String txtCPUName,
            @Query("txtMachineName") String txtMachineName,
            @Query("txtMBID") String txtMBID,
            @Query("txtOS") String txtOS,
            @Query("txtBITS") String txtBITS,
            @Query("txtCDVSN") String txtCDVSN,
            @Query("txtDDVSN") String txtDDVSN,
            @Query("txtManufacturer") String txtManufacturer,
            @Query("txtModel") String txtModel
    );
}
