/*
 * Declares app-wide Retrofit calls: startup configuration, device registration, file download,
 * menu and upgrade data from the own server, a domain-switch lookup at a fixed address, and WeChat
 * OAuth token and profile calls. Own-server responses arrive wrapped in BaseResp and go through
 * CustomRequestInterceptor's host rewrite and decryption. The fixed address and the WeChat host
 * match none of its own host names, so those calls keep their URL and their bodies are not
 * decrypted.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.DomainInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.WXAccessTokenInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GlobalApi {

    @GET("https://app-server.example/sys/init.php")
    Observable<BaseResp<InitConfig>> init();

    @FormUrlEncoded
    @POST("https://app-server.example/sys/init/abc.php")
    Observable<BaseResp<VoidObject>> deviceInfoInit(@Field("device") String device,
                                                    @Field("sign") String sign);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);

    /*获取切换域名的地址*/
    @GET("https://203.0.113.10/bkdm.php")
    Observable<BaseResp<DomainInfo>> switchDomain();

    @POST("https://app-server.example/sys/ext/getAndroidMenu")
    Observable<BaseResp<MineMenuEntity>> getMineMenu();

    /**
     * 获得微信授权Access Token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WXAccessTokenInfo> wxaccesstoken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * WeChat responses are parsed straight into WXAccessTokenInfo or WXUserInfo, with no BaseResp
     * wrapper around them.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Observable<WXAccessTokenInfo> wxrefreshtoken(@Query("appid") String appId, @Query("refresh_token") String refreshToken, @Query("grant_type") String grantType);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WXUserInfo> wxuserinfo(@Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * Upgrade information comes from the own server, so like init it is decrypted by the
     * interceptor before parsing.
     */
    @GET("https://app-server.example/sys/ext/get_new.php")
    Observable<BaseResp<InitConfig_Upgrade>> upgradeInfo();

}
