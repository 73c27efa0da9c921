/*
 * Lazily builds one Retrofit instance with RxJava 3 call adapters and hands out GarminService
 * proxies bound to the OAuth base URL, not to the one GarminApiManager uses. The first getInstance
 * call creates the manager and reads the base URL property only then, so later changes have no
 * effect. A replacement URL whose path does not end in "/" makes Retrofit's baseUrl throw
 * IllegalArgumentException during that first call.
 */
package com.pridavia.daegu.data;

import com.pridavia.daegu.data.remote.GarminService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds one Retrofit client for Garmin's OAuth 1.0a token endpoints (request_token,
 * access_token). The base URL can be replaced with the system property "daegu.garmin.oauth".
 */
public class GarminOauthManager {
    private Retrofit retrofit;
    private static GarminOauthManager mInstance;

    private GarminOauthManager() {
        // Both timeouts are 100 seconds, and no converter factory is added, so service methods can
        // only declare types Retrofit converts by itself, such as ResponseBody.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // The service paths have no leading "/", so the base URL must end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("daegu.garmin.oauth", "https://connectapi.garmin.com/oauth-service/oauth/"))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static GarminOauthManager getInstance() {
        if (mInstance == null) {
            mInstance = new GarminOauthManager();
        }

        return mInstance;
    }

    public GarminService getGarminService() {
        // Each call creates a new proxy, but every proxy shares this Retrofit's client and OAuth
        // base URL.
        return retrofit.create(GarminService.class);
    }
}
