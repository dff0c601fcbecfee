package com.peltario.mobilesecuritypremium.familypack.addnewmember;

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
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
