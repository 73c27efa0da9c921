/*
 * Declares the Retrofit endpoints for user accounts and activity. Login and user lookups send a
 * query map. Profile images and watch files are uploaded as multipart. Error reports and
 * non-member sign-up and login are sent as form fields. Record downloads, race submissions,
 * missions, FCM tokens, meetings and watch token and data sync post a map body through the
 * configured converter. Every call returns an RxJava Single or Observable that sends its request
 * only when subscribed.
 */
package com.pridavia.daegu.data.remote;

import com.pridavia.daegu.data.model.CommonResponse;
import com.pridavia.daegu.data.model.GarminTokenResponse;
import com.pridavia.daegu.data.model.LoginResponse;
import com.pridavia.daegu.data.model.MeetingResponse;
import com.pridavia.daegu.data.model.MissionPedometerResponse;
import com.pridavia.daegu.data.model.MissionResultResponse;
import com.pridavia.daegu.data.model.NonMemberResponse;
import com.pridavia.daegu.data.model.RecordMonthResponse;
import com.pridavia.daegu.data.model.RecordsResponse;
import com.pridavia.daegu.data.model.SendFCMTokenResponse;
import com.pridavia.daegu.data.model.ServerUploadResponse;
import com.pridavia.daegu.data.model.SuuntoTokenResponse;
import com.pridavia.daegu.data.model.WatchDataResultResponse;
import com.pridavia.daegu.data.model.WatchOauthInfoResponse;
import com.pridavia.daegu.data.model.WatchRecordResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * A GET has no body, so each entry of the options map becomes one name=value pair in the query
     * string.
     */
    @GET("/app/login/appLogin.ubs")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Single<LoginResponse> login(@QueryMap Map<String, String> options);

    /**
     * Uses the same query-map form as login and returns the same LoginResponse model.
     */
    @GET("/app/user/getUserData.ubs")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"})
    Single<LoginResponse> getUser(@QueryMap Map<String, String> options);

    /**
     * The file part carries its own name and headers. Each map entry becomes one more part, named
     * by its key, with the RequestBody as its content.
     */
    @Multipart
    @POST("/app/user/modifyProFile.ubs")
    Single<String> sendImage(@Part MultipartBody.Part file, @PartMap HashMap<String, RequestBody> comSysUser_fuserid);

    /**
     * All four fields are marked encoded, so their values go into the body as given. Void means
     * only the HTTP status and headers are kept and no body is parsed.
     */
    @FormUrlEncoded
    @POST("/app/err/insertErr.ubs")
    Single<Response<Void>> sendError(@Field(value = "appErr.ferrcode", encoded = true) String m_code, @Field(value = "appErr.ferrcontent", encoded = true) String m_comment,
                                     @Field(value = "appErr.fregid", encoded = true) String loginId,
                                     @Field(value = "appErr.fdevicetype", encoded = true) String device);

    /**
     * The three download calls post the same kind of map body. Only the response type differs
     * between the list and the date list.
     */
    @POST("/comapi/dwnLoadList.ubs")
    Observable<RecordsResponse> getDownloadList(@Body Map start);

    @POST("/comapi/dwnLoad.ubs")
    Observable<RecordsResponse> downloadDetail(@Body Map start);

    @POST("/comapi/dwnLoadDtList.ubs")
    Observable<RecordMonthResponse> getDownloadDateList(@Body Map start);

    /**
     * The mission result and both existence checks post a map body. The two checks reuse
     * RecordsResponse as their reply.
     */
    @POST("/comapi/freestep.ubs")
    Single<MissionResultResponse> sendMissionResult(@Body Map params);

    @POST("/comapi/freeraceChk.ubs")
    Single<RecordsResponse> freeraceExistCheck(@Body Map params);

    @POST("/comapi/contestraceChk.ubs")
    Single<RecordsResponse> contestraceExistCheck(@Body Map params);

    /**
     * The three race submissions take the same HashMap body and return ServerUploadResponse. Only
     * the path differs: free, fix and contest.
     */
    @POST("/comapi/freerace.ubs")
    Single<ServerUploadResponse> sendFreeRaceRedisKey(@Body HashMap params);

    @POST("/comapi/fixrace.ubs")
    Single<ServerUploadResponse> sendFixRaceRedisKey(@Body HashMap params);

    @POST("/comapi/contestrace.ubs")
    Single<ServerUploadResponse> sendContestRaceRedisKey(@Body HashMap params);

    @POST("/app/mission/step/getMisstionStep.ubs")
    Single<MissionPedometerResponse> getTodayMission();

    @POST("/app/fcm/insertFcmToken.ubs")
    Single<SendFCMTokenResponse> sendFcmToken(@Body Map fcmToken);

    @POST("/comapi/meetingFreeList.ubs")
    Single<MeetingResponse> getMeetingList(@Body HashMap params);

    /**
     * The six fields are sent without percent-encoding, so any reserved character such as & or =
     * in a value must already be escaped by the caller.
     */
    @FormUrlEncoded
    @POST("/app/nonmemberlogin/insertNonMember.ubs")
    Single<NonMemberResponse> insertNonMember(@Field(value = "comSysUser.fusernm", encoded = true) String userName,
                                              @Field(value = "comSysUser.fcellnum", encoded = true) String userCellnum,
                                              @Field(value = "comSysUser.fbirthdt", encoded = true) String userBirthdt,
                                              @Field(value = "comSysUser.feasynum", encoded = true) String EasyNum,
                                              @Field(value = "comSysUser.fdevicetype", encoded = true) String deviceType,
                                              @Field(value = "comSysUser.fserialnum", encoded = true) String serialNum);

    /**
     * Sends the same first three encoded fields that insertNonMember sends, under the same names.
     */
    @FormUrlEncoded
    @POST("/app/nonmemberlogin/appliedCheck.ubs")
    Single<NonMemberResponse> appliedCheck(@Field(value = "comSysUser.fusernm", encoded = true) String userName,
                                           @Field(value = "comSysUser.fcellnum", encoded = true) String userCellnum,
                                           @Field(value = "comSysUser.fbirthdt", encoded = true) String userBirthdt);

    /**
     * Sends the user id, feasynum and device type, all as encoded form fields.
     */
    @FormUrlEncoded
    @POST("/app/nonmemberlogin/login.ubs")
    Single<NonMemberResponse> loginNonMember(@Field(value = "comSysUser.fuserid", encoded = true) String userId,
                                             @Field(value = "comSysUser.feasynum", encoded = true) String EasyNum,
                                             @Field(value = "comSysUser.fdevicetype", encoded = true) String deviceType);

    /**
     * These watch calls post a map body to /app/watch and /app/suunto paths. They are separate
     * from the OAuth calls declared in GarminService and SuuntoService.
     */
    @POST("/app/watch/garmin/insertToken.ubs")
    Single<CommonResponse> insertGarminToken(@Body HashMap params);

    @POST("/app/watch/getKey.ubs")
    Observable<WatchOauthInfoResponse> getKey(@Body HashMap params);

    @POST("/app/watch/garmin/getToken.ubs")
    Single<GarminTokenResponse> getGarminTokenInfo(@Body Map params);

    @POST("/app/watch/garmin/deleteToken.ubs")
    Single<CommonResponse> deleteToken(@Body Map params);

    @POST("/app/watch/getWatchDataList.ubs")
    Observable<WatchDataResultResponse> getGarminSuuntoList(@Body Map params);

    @POST("/app/watch/watchDataDown.ubs")
    Observable<WatchRecordResponse> uploadGarminSuunto(@Body Map params);

    @POST("/app/suunto/getAccessToken.ubs")
    Observable<SuuntoTokenResponse> getSuuntoTokenInfo(@Body Map params);

    @POST("/app/suunto/insertToken.ubs")
    Single<CommonResponse> insertSuuntoToken(@Body HashMap params);

    @POST("/app/suunto/deleteToken.ubs")
    Single<CommonResponse> deleteSuuntoToken(@Body Map params);

    /**
     * Has the same multipart shape as sendImage, one file part plus one named part per map entry,
     * but accepts any Map rather than only a HashMap.
     */
    @Multipart
    @POST("/app/watch/insertUploadWatchFile.ubs")
    Single<String> sendSamsungFile(@Part MultipartBody.Part file, @PartMap  Map<String, RequestBody> comSysUser_fuserid);
}
