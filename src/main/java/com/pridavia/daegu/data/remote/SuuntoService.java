/*
 * Declares two OAuth calls: a form-encoded token request whose fields the caller supplies as a
 * map, and a deauthorization by client id. Both take a caller-built Authorization header. The
 * token reply comes back as a raw body, and the deauthorization comes back only as an HTTP
 * response.
 */
package com.pridavia.daegu.data.remote;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SuuntoService {
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Accept: application/json")
    Observable<ResponseBody> getToken(
            @FieldMap Map<String, String> fields,
            @Header("Authorization") String key);

    @GET("oauth/deauthorize")
    Observable<Response<Void>> SuuntoDeauthorize(@Query("client_id") String client_id,
                                                 @Header("Authorization") String key);
}
