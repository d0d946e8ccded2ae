/*
 * Declares the user's settings calls. These read settings; switch message acceptance, call
 * acceptance and message charging; choose video, voice and chat fee levels from their rate lists;
 * and set per-user rates, feedback and the greeting switch. Every URL is on app-server.example, so
 * CustomRequestInterceptor rewrites the host and decrypts each BaseResp body. Fee level choices
 * are sent as GET queries, while most other changes are form POSTs.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingApi {

    /**
     * 获取用户收费设置
     */
    @GET("https://app-server.example/setting/get.php")
    Observable<BaseResp<SystemSettings>> get();

    @GET("https://app-server.example/setting/get.php")
    Observable<BaseResp<SystemSettings>> get(@Query("unload") String unload);

    /**
     * 接收陌生人消息和语音视频通知/消息免费和收费
     * <p>Params:</p>
     * <li><b>msgaccept</b></li>
     * <li><b>callaccept</b></li>
     * <li><b>msgcharge</b></li>
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/set.php")
    Observable<BaseResp<VoidObject>> set(@Field("msgaccept") Integer msgaccept, @Field("callaccept") Integer callaccept, @Field("msgcharge") Integer msgcharge);

    /**
     * 设置视频时的收费标准
     * <p>Params:</p>
     * <li><b>cid</b></li>
     */
    @GET("https://app-server.example/setting/setvideofee.php")
    Observable<BaseResp<VoidObject>> setvideofee(@Query("cid") String cid);

    /**
     * Rate lists and their set calls come in pairs for video, audio and chat, and each set call
     * passes only a cid as a GET query.
     */
    @GET("https://app-server.example/setting/videofeerate.php")
    Observable<BaseResp<List<FeeRate>>> videofeerate();

    /**
     * 设置语音时的收费标准
     * <p>Params:</p>
     * <li><b>cid</b></li>
     */
    @GET("https://app-server.example/setting/setaudiofee.php")
    Observable<BaseResp<VoidObject>> setaudiofee(@Query("cid") String cid);

    @GET("https://app-server.example/setting/audiofeerate.php")
    Observable<BaseResp<List<FeeRate>>> audiofeerate();

    /**
     * 设置聊天时的收费标准
     * <p>Params:</p>
     * <li><b>cid</b></li>
     */
    @GET("https://app-server.example/setting/setchatfee.php")
    Observable<BaseResp<VoidObject>> setchatfee(@Query("cid") String cid);

    @GET("https://app-server.example/setting/chatfeerate.php")
    Observable<BaseResp<List<FeeRate>>> chatfeerate();

    /**
     * 反馈意见
     * <p>Params:</p>
     * <li><b>contact</b></li>
     * <li><b>info</b></li>
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/feedback.php")
    Observable<BaseResp<VoidObject>> feedback(@Field("contact") String contact, @Field("info") String info);

    /**
     * Per-user rate list chosen by scene; setRate below sends a chat rate and a video rate as
     * strings for the user named by to.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/user_rate/rateList.php")
    Observable<BaseResp<List<FeeRate>>> getUserRateList(@Field("scene") String scene);

    /**
     * Both rates travel as form strings, so any formatting or validation of the numbers is left to
     * the caller and the server.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/user_rate/set.php")
    Observable<BaseResp<VoidObject>> setRate(@Field("to") String to, @Field("chat_rate") String chatRate, @Field("video_rate") String videoRate);

    /**
     * 打招呼开关
     *
     * @param isSayHello 是否打招呼
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/setprivacy/set_say_hello")
    Observable<BaseResp<Object>> setGreetShow(@Field("is_say_hello") String isSayHello);

}
