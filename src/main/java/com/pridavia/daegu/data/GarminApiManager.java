/*
 * Lazily builds one Retrofit instance with RxJava 3 call adapters and hands out GarminService
 * proxies that all go to its base URL. The first getInstance call creates the manager and reads
 * the base URL property only then, so setting the property later has no effect. A replacement URL
 * whose path does not end in "/" makes Retrofit's baseUrl throw IllegalArgumentException during
 * that first call.
 */
package com.pridavia.daegu.data;

import com.pridavia.daegu.data.remote.GarminService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds one Retrofit client for Garmin's API host, used to remove the user's registration
 * (wellness-api/rest/user/registration). The base URL can be replaced with the system property
 * "daegu.garmin.api".
 */
public class GarminApiManager {
    private Retrofit retrofit;
    private static GarminApiManager mInstance;

    private GarminApiManager() {
        // Both timeouts are 100 seconds, and no converter factory is added, so service methods can
        // only declare types Retrofit converts by itself, such as ResponseBody.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // The service paths have no leading "/", so the base URL must end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("daegu.garmin.api", "https://apis.garmin.com/"))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static GarminApiManager getInstance() {
        if (mInstance == null) {
            mInstance = new GarminApiManager();
        }

        return mInstance;
    }

    public GarminService getGarminService() {
        // Each call creates a new proxy, but every proxy shares this Retrofit's client and base
        // URL.
        return retrofit.create(GarminService.class);
    }
}
