/*
 * Lazily builds a single Retrofit instance for the hardware-info service and returns the same one
 * each time. It has only the scalars converter, so request and reply bodies must be String or
 * primitive types.
 */
package com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Retrofit client for SendHardwareApiService; replies are read as plain text. */
public class ApiClientSendHardwareInfo {
    public static final String BASE_URL = "https://hardware.vendor.example/";
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstanceSendHardwareInfo() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
