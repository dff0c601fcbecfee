package com.peltario.mobilesecuritypremium.secure_qrscan;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the domain check behind the secure QR scan; Gson writes DomainRequest and
 * reads ResponseModel.
 */
public class RetrofitClient {
    private static final String BASE_URL = "https://domaincheck.example/";
    private static Retrofit retrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
