package com.peltario.mobilesecuritypremium.retrofit_api;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Retrofit client of the licence service (ApiInterface); replies are read as plain text. */
public class APIClient {
    public static final String BASE_URL = "https://licence.vendor.example/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
