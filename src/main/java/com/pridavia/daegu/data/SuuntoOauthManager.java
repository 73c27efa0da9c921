/*
 * Lazily builds one Retrofit instance with RxJava 3 call adapters and hands out SuuntoService
 * proxies on it. The first getInstance call creates the manager and reads the base URL property
 * only then, so setting it later has no effect. A replacement URL whose path does not end in "/"
 * makes Retrofit's baseUrl throw IllegalArgumentException during that first call.
 */
package com.pridavia.daegu.data;

import com.pridavia.daegu.data.remote.SuuntoService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds one Retrofit client for Suunto's OAuth 2 host (oauth/token, oauth/deauthorize). The base
 * URL can be replaced with the system property "daegu.suunto".
 */
public class SuuntoOauthManager {
    private Retrofit retrofit;
    private static SuuntoOauthManager mInstance;

    private SuuntoOauthManager() {
        // Both timeouts are 100 seconds, and no converter factory is added, so service methods can
        // only declare types Retrofit converts by itself, such as ResponseBody.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // The service paths have no leading "/", so the base URL must end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("daegu.suunto", "https://cloudapi-oauth.suunto.com/"))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static SuuntoOauthManager getInstance() {
        if (mInstance == null) {
            mInstance = new SuuntoOauthManager();
        }

        return mInstance;
    }

    public SuuntoService getSuuntoService() {
        // Each call creates a new proxy, but every proxy shares this Retrofit's client and base
        // URL.
        return retrofit.create(SuuntoService.class);
    }
}
