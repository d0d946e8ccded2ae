/*
 * Declares the backend endpoints for one-to-one calls and rooms as a Retrofit service interface,
 * covering call setup with or without verification, room joins, call tokens, call-record reports
 * and call end. Each method describes one request, and the reply is parsed into BaseResp around
 * the payload type. Most endpoints are absolute URLs. stream instead has an empty @POST and takes
 * its full target from the @Url argument.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * session and the five-argument sessionVerify send the same five form fields. The six-argument
 * sessionVerify posts to the same cdr_verify.php endpoint and adds cid, so the caller picks the
 * variant by passing or leaving out that value. stream combines an unnamed file part, which
 * carries its own name, with four text parts named channelid, streamsid, club_roomid and s; these
 * must be built as RequestBody values. getCallToken's payload is a raw Map, so its keys and values
 * are untyped. sessionEnd and cdr take called_userid before caller_userid, the reverse of session,
 * so positional arguments must follow each signature.
 */
public interface VideoApi {

    /**
     * 1v1视频请求
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session.php")
    Observable<BaseResp<JoinInfo>> session(@Field("caller_userid") String caller_userid,
                                        @Field("called_userid") String called_userid,
                                        @Field("channelid") String channelid,
                                        @Field("streamtype") String streamtype,
                                        @Field("sign") String sign);


    /**
     * 1v1结束
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr/talk_clone.php")
    Observable<BaseResp<AvCallEndResult>> sessionEnd(@Field("called_userid") String called_userid,
                                      @Field("caller_userid") String caller_userid,
                                      @Field("cdr_id") String cdr_id,
                                      @Field("start_call_time") String start_call_time,
                                      @Field("call_times") String call_times);


    /**
     * 1v1请求（带头像验证）
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Observable<BaseResp<JoinInfo>> sessionVerify(@Field("caller_userid") String caller_userid,
                                          @Field("called_userid") String called_userid,
                                          @Field("channelid") String channelid,
                                          @Field("streamtype") String streamtype,
                                          @Field("sign") String sign,
                                          @Field("cid") String cid);

    /**
     * 1v1请求（带头像验证）
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Observable<BaseResp<JoinInfo>> sessionVerify(@Field("caller_userid") String caller_userid,
                                        @Field("called_userid") String called_userid,
                                        @Field("channelid") String channelid,
                                        @Field("streamtype") String streamtype,
                                        @Field("sign") String sign);


    /**
     * 房间主推流
     */
    @Multipart
    @POST()
    Observable<BaseResp<VoidObject>> stream(@Url String url,
                                   @Part MultipartBody.Part file,
                                   @Part("channelid") RequestBody channelid,
                                   @Part("streamsid") RequestBody streamsid,
                                   @Part("club_roomid") RequestBody club_roomid,
                                   @Part("s") RequestBody s);



    /**
     * 加入房间
     */
    @FormUrlEncoded
    @POST("https://api.example/video/join.php")
    Observable<BaseResp<JoinInfo>> join(@Field("userid") String userid, @Field("scene") String scene);


    /**
     * 语音房
     */
    @FormUrlEncoded
    @POST("https://api.example/video/joinaudio.php")
    Observable<BaseResp<JoinInfo>> audiojoin(@Field("userid") String userid);

    /**
     * 视频认证截图
     */
    @Multipart
    @POST("https://api.example/video/videoverify.php")
    Observable<BaseResp<VoidObject>> videoverify(@Part MultipartBody.Part file);


    /**
     * 获取通话 token
     */
    @GET("https://api.example/video/cdr/get_token")
    Observable<BaseResp<Map>> getCallToken(@Query("uid") String uid);




    /**
     * 通话话单上报
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Observable<BaseResp<VoidObject>> cdr(@Field("called_userid") String called_userid,
                                      @Field("caller_userid") String caller_userid,
                                      @Field("channelid") String channelid,
                                      @Field("status") String status,
                                      @Field("type") String type,
                                      @Field("hang_up") String hang_up,
                                      @Field("talk_time") String talk_time,
                                      @Field("hang_up_user") String hang_up_user,
                                      @Field("sign") String sign);
}
