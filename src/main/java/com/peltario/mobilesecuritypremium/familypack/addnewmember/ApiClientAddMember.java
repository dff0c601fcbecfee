package com.peltario.mobilesecuritypremium.familypack.addnewmember;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the licence service's AddNewMember call; its reply is plain text
 * ("#NPAV-OK#..." or "#NPAV-FAIL#message").
 */
public class ApiClientAddMember {
    public static final String BASE_URL = "https://www.licensing-service.example/";
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // callbacks run on the main thread, as Retrofit does by itself on Android (stated so it holds off-device too)
            retrofit = new Retrofit.Builder()
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
