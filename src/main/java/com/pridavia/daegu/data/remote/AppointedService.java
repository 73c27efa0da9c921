/*
 * Declares the Retrofit endpoints for appointed routes. Landmark and route data are posted as a
 * map body, the filtered and paged route list is sent as form fields, and a file is downloaded as
 * a raw body. Each method returns an RxJava Single or Observable, which sends its request only
 * when subscribed.
 */
package com.pridavia.daegu.data.remote;

import com.pridavia.daegu.data.model.AppointedLocation;
import com.pridavia.daegu.data.model.LandmarkResponse;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.model.RouteList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AppointedService {
    @POST("/app/route/getLandData.ubs")
    Single<LandmarkResponse> getLandmarkInfo(@Body HashMap locationParam);

    /**
     * The four string fields are marked encoded, so they go into the body without
     * percent-encoding. The list field is encoded normally and sent once per element.
     */
    @FormUrlEncoded
    @POST("/app/route/routeList.ubs")
    Observable<RouteList> getRouteList(@Field(value = "cd.sfpage", encoded = true) String searchLocation,
                                       @Field(value = "cd.sfroutenm", encoded = true) String searchName,
                                       @Field(value = "cd.fstdistance", encoded = true) String searchMinDistance,
                                       @Field(value = "cd.fendistance", encoded = true) String searchMaxDistance,
                                       @Field("cd.sflocationidx") List<Integer> saflocationIdx);


    @POST("/app/route/location/locationList.ubs")
    Observable<AppointedLocation> getLocationList();

    @POST("/app/route/getRouteData.ubs")
    Single<Route> getRouteData(@Body HashMap locationParam);

    @GET
    Observable<ResponseBody> getRouteFile(@Url String url);

}
