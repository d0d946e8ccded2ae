/*
 * Declares backend endpoints for accounts, profiles, follows, matching, red packets, blind boxes
 * and file uploads as a Retrofit service interface, so that a Retrofit instance generates the
 * implementation and each method call describes one HTTP request. Each endpoint is an absolute
 * URL, so the Retrofit base URL does not decide where these calls go. The exception is
 * requestVoidUrl, which takes its whole address from the caller through @Url. Every method except
 * requestVoidUrl returns an RxJava Observable of BaseResp around the parsed payload, and
 * requestVoidUrl returns a bare Flowable of VoidObject. Calls share no state; values such as sign,
 * encrypt and timestamp are sent exactly as the caller supplies them.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.data.model.Enroll;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoNewInfo;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.data.model.GuardCondition;
import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.NoticeTask;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketDetailResult;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedpacketMoney;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserRecentInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WeStatusEntity;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {


    /**
     * 图片上传
     */
    @Multipart
    @POST("https://api.example/user/upload.php")
    Observable<BaseResp<Map<String, String>>> upload(@Part MultipartBody.Part file);

    /*
     * 请求验证码
     **/
    @POST("https://api.example/user/verifycode.php")
    @FormUrlEncoded
    Observable<BaseResp<VoidObject>> verifycode(@Field("type") int type, @Field("areacode") String areacode,
                                       @Field("mobile") String mobile, @Field("udid") String udid, @Field("sign") String sign, @Field
                                               ("encrypt") String encrypt);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login/codelogin.php")
    Observable<BaseResp<LoginInfo>> codeLogin(@Field("areacode") String areacode, @Field("mobile") String mobile, @Field("verifycode") String verifycode, @Field("devicetoken")
            String devicetoken, @Field("device") String device, @Field("sign") String sign, @Field("encrypt") String encrypt);

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/quicklogin.php")
    Observable<BaseResp<LoginInfo>> quickLogin(@Field("logintoken") String logintoken, @Field("devicetoken")
            String devicetoken, @Field("device") String device, @Field("sign") String sign);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login.php")
    Observable<BaseResp<LoginInfo>> login(@Field("areacode") String areacode, @Field("mobile") String mobile, @Field("userid") String userid, @Field("password") String
            password, @Field("devicetoken") String devicetoken, @Field("device") String device, @Field("sign") String sign, @Field("encrypt") String
                                         encrypt);

    /**
     * 忘记密码重设密码
     */
    @POST("https://api.example/user/dating_login/reset_passwd.php")
    @FormUrlEncoded
    Observable<BaseResp<VoidObject>> resetPwd(@Field("areacode") String areacode, @Field("mobile") String mobile,
                                     @Field("verifycode") String verifycode, @Field("passwd_one") String passwd_one, @Field("sign") String sign, @Field
                                             ("encrypt") String encrypt);

    /**
     * 重设密码
     */
    @POST("https://api.example/user/login/reset_passwd.php")
    @FormUrlEncoded
    Observable<BaseResp<VoidObject>> setPassword(@Field("passwd_one") String passwd_one, @Field("passwd_two") String passwd_two);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/openid_login.php")
    Observable<BaseResp<LoginInfo>> openidLogin(@Field("type") String type,
                                       @Field("openid") String openid,
                                       @Field("unionid") String unionid,
                                       @Field("name") String name,
                                       @Field("gender") int gender,
                                       @Field("iconurl") String iconurl,
                                       @Field("devicetoken") String devicetoken,
                                       @Field("device") String device,
                                       @Field("sign") String sign);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/register.php")
    Observable<BaseResp<LoginInfo>> register(@Field("areacode") String areacode,
                                    @Field("mobile") String mobile,
                                    @Field("verifycode") String verifycode,
                                    @Field("devicetoken") String deviceToken,
                                    @Field("password") String password,
                                    @Field("sign") String sign,
                                    @Field("encrypt") String encrypt);

    /**
     * 完善信息
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Observable<BaseResp<UserUpdateResp>> update(@Field("nickname") String nickname,
                                       @Field("birthday") String birthday,
                                       @Field("gender") Integer gender,
                                       @Field("signtext") String signtext,
                                       @Field("iconurl") String iconurl,
                                       @Field("devicetoken") String devicetoken,
                                       @Field("invite") String invite);

    /**
     * 完善信息 随机昵称
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Observable<BaseResp<UserUpdateResp>> update(@Field("nickname") String nickname,
                                       @Field("birthday") String birthday,
                                       @Field("gender") Integer gender,
                                       @Field("signtext") String signtext,
                                       @Field("iconurl") String iconurl,
                                       @Field("devicetoken") String devicetoken,
                                       @Field("invite") String invite,
                                       @Field("nickname_status") String nickname_status);

    /**
     * 完善信息 资料
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Observable<BaseResp<UserUpdateResp>> update(@Field("profession") String profession,
                                       @Field("height") String height,
                                       @Field("weight") String weight,
                                       @Field("education") String education,
                                       @Field("emotional_experience") String emotional_experience,
                                       @Field("live_mode") String live_mode,
                                       @Field("work_mode") String work_mode,
                                       @Field("annual_income") String annual_income,
                                       @Field("character") String character,
                                       @Field("hometown") String hometown);

    /**
     * 完善信息 视频认证
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Observable<BaseResp<UserUpdateResp>> updateVideo(@Field("video_pictures_url") String video_pictures_url,
                                       @Field("image_video_url") String image_video_url);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Observable<BaseResp<UserInfo>> viewinfo(@Field("userid") String userid, @Field("username") String username);

    /**
     * 获取群内用户信息
     */
    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Observable<BaseResp<UserInfo>> groupUserInfo(@Field("userid") String userid,
                                        @Field("username") String username,
                                        @Field("roomid") String roomid,
                                        @Field("club_roomid") String club_roomid,
                                        @Field("refer") String refer);

    /**
     * app 上传debug信息
     */
    @POST("https://api.example/user/upload/err_log.php")
    @Multipart
    Observable<BaseResp<VoidObject>> nimLogUpload(@Part MultipartBody.Part... files);

    /**
     * 点击任务提示
     */
    @GET("https://api.example/user/user_call_log/notice_task")
    Observable<BaseResp<NoticeTask>> NoticeTask();

    /**
     * 设置相册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/dating_album_photo/set.php")
    Observable<BaseResp<MPhotoList>> album_photo(@Field("all_album") String all_album);


    /**
     * 请求 原始url
     */
    @GET
    Flowable<VoidObject> requestVoidUrl(@Url String url);

    /**
     * 多场景获取，好友列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/json.php")
    Observable<BaseResp<List<Friend>>> getFriendList(@Field("tab") String tab,
                                            @Field("offset") String offset,
                                            @Field("scene") String scene,
                                            @Field("limit") String limit);

    /**
     * 获取朋友列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/json.php")
    Observable<BaseResp<List<MsgUserInfo>>> getFriendList(@Field("offset") String offset,
                                                 @Field("limit") String limit);


    /**
     * 查看我的访客
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/viewlist")
    Observable<BaseResp<List<Friend>>> getLookMeList(@Field("scene") String scene);

    /**
     * 获取套路语音相册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_list.php")
    Observable<BaseResp<List<FullLanguge>>> fulllanguge(@Field("mediatype") String type);

    /**
     * 删除套路语音相册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_delete.php")
    Observable<BaseResp<VoidObject>> delfulllanguge(@Field("id") String id);

    /**
     * 增加套路语音相册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_add.php")
    Observable<BaseResp<Map<String, String>>> addfulllanguge(@Field("content") String path,
                                                  @Field("mediatype") String mediatype,
                                                  @Field("filesize") long filesize,
                                                  @Field("url") String url);
    /**
     * 取消关注
     */
    @GET("https://api.example/user/delfollow.php")
    Observable<BaseResp<VoidObject>> delfollow(@Query("userid") String userid);

    /**
     * 关注
     */
    @GET("https://api.example/user/addfollow.php")
    Observable<BaseResp<VoidObject>> addfollow(@Query("userid") String userid);

    /**
     * -----------    获取用户最近信息     --------
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi")
    Observable<BaseResp<List<UserRecentInfo>>> getNearlyList(@Field("offset") String offset,
                                                    @Field("limit") String limit);

    /**
     * -----------    保存语音已读   --------
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/read_save.php")
    Observable<BaseResp<VoidObject>> readAudioWord(@Field("id") String id);

    /**
     * -----------    删除用户最近信息     --------
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi/delete")
    Observable<BaseResp<VoidObject>> deleteNearlyUser(@Field("userid") String userid);

    /**
     * -----------     随机昵称接口   --------
     */
    @GET("https://api.example/user/register/rand_nickname")
    Observable<BaseResp<Map<String, String>>> getRandName(@Query("gender") String gender);



    /**
     * 获取用户扩展信息
     */
    @GET("https://api.example/user/viewinfo/menu_extension")
    Observable<BaseResp<UserExtInfo>> getUserExt();

    /**
     * 添加微信
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat_new/set.php")
    Observable<BaseResp<VoidObject>> updateWeixin(@Field("number") String number);

    /**
     * 复制微信
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat_new/get.php")
    Observable<BaseResp<Map<String, String>>> copyWeixin(@Field("userid") String userid);

    /**
     * 获取轮播图
     */
    @GET("https://api.example/user/banner.php")
    Observable<BaseResp<BannerInfo>> banner(@Query("pos") int pos);


    /**
     *  上传音频
     */
    @Multipart
    @POST("https://api.example/user/accost/update_video.php")
    Observable<BaseResp<Map<String, String>>> upLoadAudio(@Part MultipartBody.Part file);


    /**
     *  获取用户费率
     */
    @FormUrlEncoded
    @POST("https://api.example/setting/user_rate/get.php")
    Observable<BaseResp<Map<String, String>>> getUserRate(@Field("to") String to);


    /**
     *  守护查询
     */
    @GET("https://api.example/user/guardquery.php")
    Observable<BaseResp<GuardCondition>> guardquery(@Query("userid") String userId);


    /**
     *  获取职业列表
     */
    @GET("https://api.example/user/viewinfo/get_profession")
    Observable<BaseResp<List<String>>> getJobList();


    /**
     *  标签接口
     */
    @GET("https://api.example/user/viewinfo/get_label")
    Observable<BaseResp<List<LabelEntity>>> getExaLabel(@Query("scene") String scene);

    /**
     *  标签接口
     */
    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo/add_lebel")
    Observable<BaseResp<VoidObject>> saveExaLabel(@Field("scene") String scene, @Field("id") String id);


    /**
     * 获取视频通话记录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/user_call_log/get_call")
    Observable<BaseResp<List<CallRecordEntity>>> getUserVideoChatRecord(@Field("start_time") String start_time, @Field("classify") String classify);

    /**
     *  获取通话骰子
     */
    @GET("https://api.example/video/cdr/get_touzi")
    Observable<BaseResp<String>> getCallDice();


    /**
     *  一键视频
     */
    @GET("https://api.example/user/supei/supei.php")
    Observable<BaseResp<FastCheckResult>> checkFastAv(@Query("supei_id") String supei_id);

    /**
     *  一键视频
     */
    @GET("https://api.example/user/supei/get_new_index")
    Observable<BaseResp<FastCheckResult>> checkFastDataAv();

    /**
     *  一键视频
     */
    @GET("https://api.example/user/supei/supei_index_text")
    Observable<BaseResp<FastTextBean>> getFastIndex(@Query("scene") String scene);


    /**
     *  一键视频
     */
    @GET("https://api.example/user/supei/start_supei.php")
    Observable<BaseResp<FastVideoStartInfo>> startFastAvMatch(@Query("roomid") String roomid,
                                                     @Query("cmd") String cmd,
                                                     @Query("supei_id") String supei_id);

    /**
     *  一键视频 退出匹配
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supei/quit_supei.php")
    Observable<BaseResp<VoidObject>> quitFastAvMatch(@Field("roomid") String roomid,
                                            @Field("cmd") String cmd,
                                            @Field("quit") String quit);

    /**
     *  一键视频
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supei/deal_supei")
    Observable<BaseResp<Map<String, String>>> dealFastAvMatch(@Field("roomid") String roomid, @Field("cmd") String cmd, @Field("deal") String deal);


    /**
     *  获取红包详情
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/getpacketdetails.php")
    Observable<BaseResp<RedPacketDetailResult>> getPacketDetail(@Field("redpacket_id") String redpacket_id,
                                                       @Field("timestamp") String timestamp,
                                                       @Field("sign") String sign);

    /**
     *  领取红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket.php")
    Observable<BaseResp<RedpacketMoney>> getRedPacket(@Field("redpacket_id") String redpacket_id,
                                             @Field("timestamp") long timestamp,
                                             @Field("sign") String sign);

    /**
     *  获取红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/openpacket.php")
    Observable<BaseResp<RedpacketMoney>> getTeamRedPacket(@Field("redpacket_id") String redpacket_id,
                                                 @Field("timestamp") long timestamp,
                                                 @Field("sign") String sign,
                                                 @Field("scene") String scene
    );

    /**
     *  一键视频 再次匹配
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supeiNew/againSend.php")
    Observable<BaseResp<FastVideoNewInfo>> ageinSupei(@Field("roomid") String roomid,
                                              @Field("channelName") String channelName);

    /**
     *  发送群红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/putpackets.php")
    Observable<BaseResp<RedPacketInfo>> senTeamRedPacket(@Field("roomid") String roomid,
                                                @Field("goldnum") String goldnum,
                                                @Field("num") String num,
                                                @Field("remark") String remark);

    /**
     *  一键视频
     */
    @POST("https://api.example/user/supeiNew/start.php")
    Observable<BaseResp<FastVideoNewInfo>> startNewSupei();

    /**
     *  取消
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supeiNew/quit.php")
    Observable<BaseResp<VoidObject>> quitNewSupei(@Field("roomid") String roomid, @Field("caller_userid") String caller_userid);

    /**
     *  一键视频
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supeiNew/deal.php")
    Observable<BaseResp<VoidObject>> startNewDelSupei(@Field("roomid") String roomid,
                                             @Field("channelName") String channelName,
                                             @Field("caller_userid") String caller_userid,
                                             @Field("deal") String deal);

    /**
     *  活动接口
     */
    @GET("https://api.example/nearby/party/getlabel")
    Observable<BaseResp<List<LabelEntity>>> getPartyLabel();
    /**
     *  活动接口
     */
    @GET("https://api.example/nearby/party/enrollList.php")
    Observable<BaseResp<List<Enroll>>> getEnrollLabel(@Query("party_id") String party_id);

    /**
     *  获取 fishing token
     */
    @GET("https://api.example/user/viewinfo/fishing_token")
    Observable<BaseResp<String>> getFishToken();

    /**
     *  查看微信
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat/look_up.php")
    Observable<BaseResp<WeStatusEntity>> watchWxCode(@Field("userid") String userId);


    /**
     *  身份证认证
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat/check_id_card.php")
    Observable<BaseResp<Map<String, String>>> upUserCardInfo(@Field("name") String name,
                                                    @Field("id_card") String id_card,
                                                    @Field("image") String image);

    /**
     *  随机领取盲盒条件
     */
    @FormUrlEncoded
    @POST("https://api.example/user/box/boxIsOpen")
    Observable<BaseResp<RandomBoxCheckInfo>> openRandomBoxCheck(@Field("boxid") String boxid);

    /**
     *  打开盲盒
     */
    @FormUrlEncoded
    @POST("https://api.example/user/box/openBoxApi")
    Observable<BaseResp<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String boxid);

    /**
     *  未露脸通话提示弹窗
     */
    @GET("https://api.example/video/cdr/call_no_face_tip")
    Observable<BaseResp<CallFacePop>> popCallWoman();

    /**
     * 1v1无收益通话上报
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/call_no_income.php")
    Observable<BaseResp<VoidObject>> faceCallOut(@Field("caller_userid") String caller_userid,
                            @Field("called_userid") String called_userid,
                            @Field("channelid") String channelid,
                            @Field("timestamp") String timestamp,
                            @Field("sign") String sign);

    /**
     * 1v1弹窗
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/send_notice.php")
    Observable<BaseResp<VoidObject>> faceCallTipMan(@Field("called_userid") String called_userid,
                            @Field("channelid") String channelid,
                            @Field("timestamp") String timestamp,
                            @Field("sign") String sign);

    /**
     * 人脸检测
     */
    @FormUrlEncoded
    @POST("https://api.example/user/face_detection/analyze")
    Observable<BaseResp<VoidObject>> faceCallVerify(@Field("image") String image);

    /**
     * 上传视频
     */
    @Multipart
    @POST("https://api.example/user/upload/image_video.php")
    Observable<BaseResp<Map<String, String>>> uploadVideo(@Part MultipartBody.Part file);
    
    /**
     * 上传头像
     */
    @Multipart
    @POST("https://api.example/user/dating_upload.php")
    Observable<BaseResp<Map<String, String>>> uploadHeard(@Part MultipartBody.Part file);
}
