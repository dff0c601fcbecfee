package com.peltario.mobilesecuritypremium.verification;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the user-info service that ProfileActivity calls (ApiInterface: OTPs for a new
 * email or mobile number, and the updates); its replies are plain text.
 */
public class APIClient {
    public static final String BASE_URL = "https://trial-server.example/";
    private static Retrofit retrofit;

    public static Retrofit getApiClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
