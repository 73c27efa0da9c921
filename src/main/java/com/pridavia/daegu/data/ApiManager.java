package com.pridavia.daegu.data;

import android.app.Application;

import com.pridavia.daegu.data.remote.AppointedService;
import com.pridavia.daegu.data.remote.CommonService;
import com.pridavia.daegu.data.remote.UserService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one Retrofit client for the app. Each service getter builds a new proxy from it on every
 * call.
 */
public class ApiManager {
    private Retrofit retrofit;
    private static ApiManager mInstance;

    private OkHttpClient httpClient;
    /**
     * Lenient parsing lets Gson accept JSON that strict mode would reject, such as unquoted names
     * or strings.
     */
    private Gson gson = new GsonBuilder().setLenient().create();

    private ApiManager(Application application) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // Retrofit uses the first converter that accepts a type. Scalars comes first, so String
        // and primitive bodies pass as plain text and everything else goes to Gson. Reordering
        // these would send plain-text replies through Gson.
        // The daegu.server system property points runs and tests at another server.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("daegu.server", "https://service.example"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * The argument is only read on the first call. Later calls return the existing instance
     * whatever they pass.
     */
    public static ApiManager getInstance(Application application) {
        if(mInstance == null){
            mInstance = new ApiManager(application);
        }

        return mInstance;
    }

    public CommonService getCommonService(){
        return  retrofit.create(CommonService.class);
    }

    public UserService getUserService(){
        return retrofit.create(UserService.class);
    }

    public AppointedService getAppointedService(){
        return retrofit.create(AppointedService.class);
    }
}
