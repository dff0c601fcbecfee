/*
 * Builds one Retrofit instance on first use and returns that instance on every later call.
 * Converters are tried in the order they were added, so String bodies go through the scalars
 * converter as plain text and other types go through Gson.
 */
package com.peltario.mobilesecuritypremium.familypack;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Retrofit client of the family-pack service (ApiService): text replies and JSON bodies. */
public class ApiClient {
    public static final String BASE_URL = "https://familypack.vendor.example/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
