package com.peltario.mobilesecuritypremium.familypack;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** TEMP (issue 5 branch only): so KeyVerifyActivity and FamilyPackRegistration compile; the lead writes the real one (issue 3). */
public class ApiClient {
    public static final String BASE_URL = "https://www.licensing-service.example/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // callbacks run on the main thread, as Retrofit does by itself on Android (stated so it holds off-device too)
            retrofit = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
