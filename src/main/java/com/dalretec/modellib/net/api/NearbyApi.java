/*
 * Declares a Retrofit service interface whose methods each describe one HTTP call: chat, follows
 * and fans, blogs and comments, face checks, parties, live rooms with mic links and moderation,
 * and clubs, each returning an RxJava Observable. Retrofit builds the implementation from the
 * annotations, and the request runs when the Observable is subscribed. Every endpoint except
 * queryfacerecord uses an absolute URL, so the client's base URL is ignored. queryfacerecord's
 * relative path resolves against that base URL, and it takes a JSON-style @Body and returns
 * QueryfacerecordInfo directly rather than inside BaseResp. Several overloads share one path and
 * differ only in which fields they send.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.FaceSignResult;
import com.dalretec.modellib.data.model.Fan;
import com.dalretec.modellib.data.model.Follow;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.P2pNoticeEntity;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.QueryfacerecordInfo;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.RequestRenLIanReq;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.TopicInfo;
import com.dalretec.modellib.data.model.TopicMoreInfo;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.avclub.ClubInviteOptionInfo;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubApplyResult;
import com.dalretec.modellib.data.model.club.ClubCreateInfo;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;
import com.dalretec.modellib.data.model.club.ClubLinkResult;
import com.dalretec.modellib.data.model.club.ClubListInfo;
import com.dalretec.modellib.data.model.club.ClubLiveMenuInfo;
import com.dalretec.modellib.data.model.club.ClubSendMsgResult;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogNewFocusInfo;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.data.model.dynamic.LugModel;
import com.dalretec.modellib.data.model.live.LiveAnchorEndResult;
import com.dalretec.modellib.data.model.live.LiveAudienceEndResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResult;
import com.dalretec.modellib.data.model.live.LiveOnlineResult;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.dalretec.modellib.net.resp.BaseResp;
import com.dalretec.modellib.net.resp.VoidObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 附近的相关接口
 */
public interface NearbyApi {

    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatrequest/update_remark")
    Observable<BaseResp<Object>> setRemarkName(@Field("toid") String toid, @Field("remark_name") String remarkName);

    /**
     * 在线聊天消息发送
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatrequest/send.php")
    Observable<BaseResp<SendMsgResult>> sendChatMsg(@Field("userid") String userid, @Field("content") String content,
                                                    @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msgtype") String msgtype);

    /**
     * 在线聊天消息发送
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatrequest/send.php")
    Observable<BaseResp<SendMsgResult>> sendChatMsg(@Field("userid") String userid, @Field("content") String content,
                                                    @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msgtype") String msgtype,
                                                    @Field("type") String type);

    /**
     * 一键回复
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatrequest/one_click_reply")
    Observable<BaseResp<GreetHelloResult>> sendReplyMsg(@Field("userids") String userids, @Field("content") String content,
                                                        @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("scene") String scene);

    /**
     * 拉黑
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blocked.php")
    Observable<BaseResp<VoidObject>> blocked(@Field("userid") String userid);

    /**
     * 取消拉黑
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/unblock.php")
    Observable<BaseResp<VoidObject>> unBlocked(@Field("userid") String userid);


    /**
     * 在线聊天消息列表
     */
    @GET("https://app-host.example/nearby/chatrequest.php")
    Observable<BaseResp<ChatRequest>> chatrequest(@Query("userid") String toid);

    /**
     * 聊天室初始化
     */
    @GET("https://app-host.example/nearby/chatroom/init.php")
    Observable<BaseResp<ChatRequest>> roomInfo(@Query("roomid") String roomid, @Query("timestamp") String timestamp, @Query("s") String s);

    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/followlist.php")
    Observable<BaseResp<List<Follow>>> followlist(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * 添加关注
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/addfollow.php")
    Observable<BaseResp<Map<String, Integer>>> addfollow(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/delfollow.php")
    Observable<BaseResp<VoidObject>> delfollow(@Field("userid") String userid);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/report.php")
    Observable<BaseResp<VoidObject>> report(@Field("userid") String userid, @Field("type") int type);

    /**
     * 粉丝
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/funs.php")
    Observable<BaseResp<List<Fan>>> fans(@Field("keyword") String keyword, @Field("offset") int offset,
                                         @Field("limit") int limit, @Field("lasttime") int lasttime);

    /**
     * 取消粉丝
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/delfuns.php")
    Observable<BaseResp<VoidObject>> delfans(@Field("userid") String fansuserid);

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST("https://app-host.example/user/accost.php")
    Observable<BaseResp<Object>> sendHomeHello(@Field("userid") String userid, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/search.php")
    Observable<BaseResp<SearchResult>> search(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified,
                                              @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset,
                                              @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * 搜索首页展示
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/search/index_top.php")
    Observable<BaseResp<List<Friend>>> searchTop(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * 首页视频聊天列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/video_review")
    Observable<BaseResp<List<UserVideoEntity>>> homeVideoChatList(@Field("offset") String offset, @Field("limit") String limit, @Field("tag") String tag);

    /**
     * 动态发布
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/add.php")
    Observable<BaseResp<VoidObject>> dynamicAdd(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String videoUrl, @Field("locked") int locked);

    /**
     * 动态删除
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/delete.php")
    Observable<BaseResp<VoidObject>> dynamicDelete(@Field("blogid") String blogid);

    /**
     * 动态点赞/取消赞
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/praise.php")
    Observable<BaseResp<VoidObject>> dynamicPraise(@Field("blogid") String blogid);

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs.php")
    Observable<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 用户个人动态列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs.php")
    Observable<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("userid") String userid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs.php")
    Observable<BaseResp<DynamicResult>> dynamicList(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit,@Field("custom_id") String customId);


    /**
     * 获取动态锁详情
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/detail.php")
    Observable<BaseResp<DynamicDetailModel>> dynamicDetail(@Field("blogid") String blogid);

    /**
     * 动态解锁
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/unlock.php")
    Observable<BaseResp<DynamicDetailModel>> dynamicUnLock(@Field("blogid") String blogid);

    /**
     * 获取动态banner
     */
    @GET("https://app-host.example/nearby/blogs/blogs_banner")
    Observable<BaseResp<List<BlogBannerInfo>>> getBlogBanner();

    /**
     * 获取动态tab
     */
    @GET("https://app-host.example/nearby/blogs/custom_tab")
    Observable<BaseResp<List<TopicInfo>>> getHomeBlogTags();

    /**
     * 动态话题检索
     */
    @GET("https://app-host.example/nearby/blogs/more_custom_tab")
    Observable<BaseResp<TopicMoreInfo>> getMoreBlogTags();

    /**
     * 相聊头部消息列表
     */
    @GET("https://app-host.example/nearby/chatroom/rooms.php")
    Observable<BaseResp<RecentTopResult>> msgListHeader();


    /**
     * 认证拍摄视频
     */
    @GET("https://app-host.example/user/face_detection/newsign")
    Observable<BaseResp<FaceSignInfo>> newsign();

    /**
     * 认证拍摄视频第二次
     */
    @GET("https://app-host.example/user/face_detection/getFaceId")
    Observable<BaseResp<FaceSignInfo>> getFaceSign(@Query("img")String url);

    /**
     * 签约认证结果
     */
    @GET("https://app-host.example/user/face_detection/getFaceResult")
    Observable<BaseResp<FaceSignResult>> getFaceSignResult();

    /**
     * 打招呼列表信息
     */
    @GET("https://app-host.example/nearby/fullscreen/say_hello.php")
    Observable<BaseResp<GreetResult>> getGreetList();

    /*
    * 查询打招呼回复语列表
    * */
    @GET("https://app-host.example/nearby/chatrequest/auto_send_msg")
    Observable<BaseResp<List<String>>> getGreetReplyList();

    /*
 * 查询全屏广告
 * */
    @GET("https://app-host.example/nearby/fullscreen.php")
    Observable<BaseResp<WebAdInfo>> getAdPopup();

    /**
     * 离开应用时的推荐
     */
    @GET("https://app-host.example/user/viewinfo/leave_app_recommend")
    Observable<BaseResp<List<LeaveRecommendInfo>>> getLeaveCommend();

    /**
     * 请求匹配结果
     */
    @GET("https://app-host.example/user/luckmarry/lovemate.php")
    Observable<BaseResp<PipeiResult>> getPipei();

    /**
     * 活体检测
     */
    @FormUrlEncoded
    @POST("https://app-host.example/user/face_detection/compare_face")
    Observable<BaseResp<Object>> compareFaceVerify(@Field("img_url_a") String img_url_a, @Field("img_url_b") String img_url_b);

    /**
     * 青少年模式设置
     */
    @FormUrlEncoded
    @POST("https://app-host.example/user/setyoung/set.php")
    Observable<BaseResp<VoidObject>> setyoung(@Field("status") String status);

    /**
     * 代聊发送的消息
     */
    @GET("https://app-host.example/nearby/chatrequest/get_notice.php")
    Observable<BaseResp<List<P2pNoticeEntity>>> getP2pMsgNotify();

    /**
     * 关闭代聊消息
     */
    @POST("https://app-host.example/nearby/chatrequest/del_notice.php")
    Observable<BaseResp<Object>> closeP2pNotify();

    /**
     * 启动直播
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/start.php")
    Observable<BaseResp<StartLiveResult>> startLive(@Field("roomname") String roomname, @Field("party_roomid") String party_roomid, @Field("category") String category);

    /**
     * 直播列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/livelist.php")
    Observable<BaseResp<LiveListResult>> liveList(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * 聊天室消息发送
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatroom/send.php")
    Observable<BaseResp<SendMsgResult>> sendTeamMsg(@Field("roomid") String roomid, @Field("content") String content,
                                                    @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String s);


    /**
     * 初始化直播间
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/initcheck.php")
    Observable<BaseResp<LiveInitResult>> liveInit(@Field("category") String category, @Field("party_roomid") String room_id);

    /**
     * 刷新直播间数据
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/sessiondata.php")
    Observable<BaseResp<LiveRoomResult>> refreshLiveData(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);


    /**
     * 初始化 AG 频道号
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/upjoinroom.php")
    Observable<BaseResp<VoidObject>> agLiveJoinChannel(@Field("uid") int uid, @Field("streams_id") String streams_id);

    /**
     * 连麦音视频开关
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/toggle.php")
    Observable<BaseResp<VoidObject>> agLiveToggle(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id,
                                                  @Field("isaudio") String isaudio, @Field("isvideo") String isvideo, @Field("s") String s);

    /**
     * 进入直播间
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/joinroom.php")
    Observable<BaseResp<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);

    /**
     * 获取直播间排行
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/roomrank.php")
    Observable<BaseResp<LiveRankResult>> liveRoomRank(@Field("type") String type, @Field("offset") int offset,
                                                      @Field("limit") int limit, @Field("stream_id") String stream_id,
                                                      @Field("userid") String userid, @Field("isroom") int isroom);

    /**
     * 友情推荐房间
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/liveroomrecommend.php")
    Observable<BaseResp<LiveAudienceEndResult>> liveAudienceEndData(@Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * 结束直播数据
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/endbroadcast.php")
    Observable<BaseResp<LiveAnchorEndResult>> liveAnchorEndData(@Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * 在线用户列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/onlineusers.php")
    Observable<BaseResp<LiveOnlineResult>> liveRoomOnline(@Field("offset") int offset, @Field("limit") int limit, @Field("roomid") String roomid, @Field("streams_id") String streams_id);

    /**
     * 直播间消息发送
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/chatroom/live_send.php")
    Observable<BaseResp<SendMsgResult>> sendLiveMsg(@Field("roomid") String roomid, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("s") String s);

    /**
     * 直播间管理菜单
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitymenu.php")
    Observable<BaseResp<UserManagerMenuInfo>> managerMenu(@Field("roomid") String roomid, @Field("userid") String userid, @Field("scene") String scene);

    /**
     * 警告
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/warning.php")
    Observable<BaseResp<VoidObject>> liveWarn(@Field("streams_id") String streams_id, @Field("roomid") String roomid,
                                              @Field("userid") String userid, @Field("message") String message, @Field("s") String s);

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/disabled.php")
    Observable<BaseResp<VoidObject>> liveForbid(@Field("streams_id") String stream_id, @Field("roomid") String roomid, @Field("s") String s);


    /**
     * 关闭违规直播
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/shut_down.php")
    Observable<BaseResp<VoidObject>> liveClose(@Field("streams_id") String stream_id, @Field("roomid") String roomid, @Field("s") String s);

    /**
     * 踢出直播间
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/kickout.php")
    Observable<BaseResp<VoidObject>> liveKickout(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * 冻结账号
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/freeze_user.php")
    Observable<BaseResp<VoidObject>> forbidAccount(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid, @Field("s") String s);

    /**
     * 解冻账号
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/unfreeze_user.php")
    Observable<BaseResp<VoidObject>> unForbidAccount(@Field("userid") String userid);

    /**
     * 冻结用户行为
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/freeze_action.php")
    Observable<BaseResp<VoidObject>> forbidMsg(@Field("userid") String userid, @Field("scene") int scene, @Field("roomid") String roomid);

    /**
     * 解冻用户行为
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/unfreeze_action.php")
    Observable<BaseResp<VoidObject>> unForbidMsg(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * 添加管理员
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/add.php")
    Observable<BaseResp<VoidObject>> addController(@Field("userid") String userid);

    /**
     * 移除管理员
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/del.php")
    Observable<BaseResp<VoidObject>> deleteController(@Field("userid") String userid);

    /**
     * 查看管理员列表
     */
    @GET("https://app-host.example/nearby/securitystaff.php")
    Observable<BaseResp<LiveRankResult>> liveController();


    /**
     * 发现页面各个模块列表
     */
    @GET("https://app-host.example/nearby/party/lists.php")
    Observable<BaseResp<List<LugModel>>> lugList(@Query("offset") int offset, @Query("limit") int limit, @Query("city") String city,@Query("scene") String scene);


    /**
     * 玩的详情
     */
    @GET("https://app-host.example/nearby/party/ptDetail.php")
    Observable<BaseResp<Map<String,String>>> lugDetail(@Query("id") String id);


    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/party/enroll.php")
    Observable<BaseResp<ReportResult>> bmParty(@Field("party_id") String party_id, @Field("is_plane_ticket") int is_plane_ticket, @Field("is_hotel") int is_hotel, @Field("arrival_time") int arrival_time, @Field("desc") String desc);

    /**
     * 活动取消报名
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/party/cancelEnroll.php")
    Observable<BaseResp<ReportResult>> cancelEnroll(@Field("id") String id);

    /**
     * 报名审核
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/party/enrollVerify.php")
    Observable<BaseResp<ReportResult>> verifyParty(@Field("id") String id, @Field("is_agree") String is_agree);

    /**
     * 广告计次
     */
    @POST("https://app-host.example/ad/pop_up.php")
    Observable<BaseResp<ReportResult>> closePop();

    /**
     * 派对主题预览图
     */
    @Multipart
    @POST("https://app-host.example/nearby/party/uploadPic.php")
    Observable<BaseResp<Map<String,String>>> uploadparty(@Part("scene") RequestBody scene,
                                                         @Part MultipartBody.Part ph);

    /**
     * 创建派对
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/party/create.php")
    Observable<BaseResp<ReportResult>> createParty(@Field("party_title") String party_title,
                                                                        @Field("party_cover_pic") String party_cover_pic,
                                                                        @Field("party_bg_pic") String party_bg_pic,
                                                                        @Field("party_limit_num") int party_limit_num,
                                                                        @Field("party_tags") String party_tags,
                                                                        @Field("party_start_time") String party_start_time,
                                                                        @Field("party_end_time") String party_end_time,
                                                                        @Field("party_city") String party_city,
                                                                        @Field("party_address") String party_address,
                                                                        @Field("party_desc") String party_desc,
                                                                        @Field("is_hotel_air_ticket") int is_hotel_air_ticket,
                                                                        @Field("is_hidden") int is_hidden,
                                                                        @Field("party_pay") int party_pay,
                                                                        @Field("crowd") int crowd,
                                                                        @Field("gift_id") int gift_id);

    /**
     * 取消聚会
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/party/cancel.php")
    Observable<BaseResp<ReportResult>> cancelParty(@Field("id") String id);

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/connect.php")
    Observable<BaseResp<LiveRankResult>> liveLinkList(@Field("limit") int limit,@Field("offset") int offset);

    /**
     * 上麦申请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/video_room.php")
    Observable<BaseResp<SendMsgResult>> liveLinkPermission(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid);

    /**
     * 同意连麦
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/live_voice_room.php")
    Observable<BaseResp<VoidObject>> liveLink(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("location") int location,@Field("is_video_voice") int is_video_voice);

    /**
     * 取消申请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/cancel_video.php")
    Observable<BaseResp<VoidObject>> liveLinkCancel(@Field("live_userid") String live_userid,@Field("is_video_voice") int is_video_voice,@Field("userid") String userid,@Field("cancel") int cancel);

    /**
     * 位置锁
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/location_lock.php")
    Observable<BaseResp<VoidObject>> liveLinkLock(@Field("stream_id") String stream_id,@Field("location") int location,@Field("is_lock") int is_lock,@Field("s") String s);

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/ban_speak.php")
    Observable<BaseResp<VoidObject>> liveLinkSpeak(@Field("voice_id") String voice_id,@Field("stream_id") String stream_id,@Field("ban_speak") int ban_speak, @Field("s") String s);


    /**
     * 踢出语音
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/securitystaff/kickout_voice.php")
    Observable<BaseResp<VoidObject>> liveLinkKickOut(@Field("roomid") String room_id, @Field("voice_id") String voice_id, @Field("channelid") String channel, @Field("streams_id") String streams_id,@Field("userid") String userid);


    /**
     * 直播连麦成功保存流
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/add_voice.php")
    Observable<BaseResp<VoidObject>> liveLinkSuccess(@Field("live_category") String live_category ,@Field("location") int location,@Field("channelid") String channelid, @Field("live_userid") String live_userid,@Field("userid") String userid,@Field("voice_id") String voice_id,@Field("is_video_voice") int is_video_voice, @Field("isaudio") int isaudio, @Field("isvideo") int isvideo, @Field("sign") String sign);
    /**
     * This overload posts to the same add_voice.php path as the one above, but omits
     * is_video_voice, isaudio and isvideo, and swaps the positions of channelid and location. Java
     * picks the overload by argument types, so (String, String, int, ...) lands here and (String,
     * int, String, ...) lands above. The server receives named fields, so the swap does not change
     * the meaning of any value. location is a primitive int and is always sent, while any null
     * String argument, sign included, is dropped from the body.
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/add_voice.php")
    Observable<BaseResp<VoidObject>> liveLinkSuccess(@Field("live_category") String live_category,@Field("channelid") String channelid,@Field("location") int location, @Field("live_userid") String live_userid,@Field("userid") String userid,@Field("voice_id") String voice_id, @Field("sign") String sign);

    /**
     * 直播连麦取消保存流
     * @param live_userid 主播id
     * @param userid 用户id
     * @param streams_id 直播流id
     * @param uid agid
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/live/save_voice.php")
    Observable<BaseResp<VoidObject>> liveLinkBroken(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid,@Field("userid") String userid,@Field("streams_id") String streams_id,@Field("uid") int uid, @Field("is_video_voice") int is_video_voice, @Field("sign") String sign);

    /**
     * 实名认证
     */
    @Multipart
    @POST("https://app-host.example/nearby/live/realnameauth.php")
    Observable<BaseResp<VoidObject>> nameAuth(@Part("truename") RequestBody truename, @Part("idnumber") RequestBody idnumber,
                                              @Part MultipartBody.Part front, @Part MultipartBody.Part back);

    /**
     * 上传头像鉴权
     */
    @GET("https://app-host.example/nearby/fullscreen/avatar_not.php")
    Observable<BaseResp<ErrorDialogInfo>> getAvatarState();

    /**
     * 查询人脸记录
     */
    @POST("base/queryfacerecord")
    Observable<QueryfacerecordInfo> queryfacerecord(@Body RequestRenLIanReq data);

    /**
     * 登录人脸验证
     */
    @GET("https://app-host.example/user/face_detection/login_face_verify")
    Observable<BaseResp<Object>> doLoginVerify(@Query("img_url_a") String currentFaceMd5);

    /**
     * 动态图片上传
     */
    @Multipart
    @POST("https://app-host.example/nearby/blogs/upload.php")
    Observable<BaseResp<Map<String, String>>> blogsUpload(@Part MultipartBody.Part ph);

    /**
     * 上传 脸部图片
     */
    @Multipart
    @POST("https://app-host.example/user/face_detection/update_img")
    Observable<BaseResp<Map<String, String>>> upFaceImg(@Part MultipartBody.Part ph,@Part("type") RequestBody type);

    /**
     * 发送鲜花
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/send_flowers")
    Observable<BaseResp<Object>> sendFlower(@Field("blog_id") String blog_id);

    /**
     * 获取动态评论
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/comments.php")
    Observable<BaseResp<List<BlogCommentInfo>>>
    blogComments(@Field("blogid") String blogid, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 添加动态评论
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/add_comments.php")
    Observable<BaseResp<VoidObject>>
    addBlogComments(@Field("blogid") String blogid, @Field("replyto_id") String replyto_id, @Field("content") String content);


    /**
     * 获取我评论的，评论我的，鲜花的
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/blogs/new_comments.php")
    Observable<BaseResp<List<BlogNewsInfo>>>
    blogNews(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * 获取新动态，新关注
     */
    @GET("https://app-host.example/nearby/blogs/new_blogs")
    Observable<BaseResp<BlogNewFocusInfo>>
    blogNewFocus();

    /**
     * 俱乐部列表
     */
    @GET("https://app-host.example/nearby/club/club_list.php")
    Observable<BaseResp<List<ClubListInfo>>>
    getClubList();

    /**
     * 俱乐部初始化
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club.php")
    Observable<BaseResp<ClubInitInfo>>
    initClub(@Field("roomid") String roomid, @Field("timestamp") String timestamp, @Field("s") String s);

    /**
     * 俱乐部活跃成员
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/active_users.php")
    Observable<BaseResp<List<MsgUserInfo>>>
    clubActiveMember(@Field("roomid") String roomid);


    /**
     * 俱乐部成员
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/get_member_list.php")
    Observable<BaseResp<List<MsgUserInfo>>>
    clubMember(@Field("roomid") String roomid);


    /**
     * 俱乐部公告
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/view_notice.php")
    Observable<BaseResp<ClubNoticeInfo>>
    clubNotice(@Field("roomid") String roomid);

    /**
     * 俱乐部踢人
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/kick_club.php")
    Observable<BaseResp<VoidObject>>
    clubKickOut(@Field("roomid") String roomid, @Field("userids") String userIds);

    /**
     * 俱乐部禁言
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_member_ban.php")
    Observable<BaseResp<VoidObject>>
    clubMute(@Field("roomid") String roomid, @Field("userid") String userid);

    /**
     * 俱乐部解禁
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_member_unbind.php")
    Observable<BaseResp<VoidObject>>
    clubUnMute(@Field("roomid") String roomid, @Field("userid") String userid);

    /**
     * 语音连麦申请列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/connect_applys.php")
    Observable<BaseResp<List<ClubLinkApplyInfo>>>
    clubLinkApplies(@Field("roomid") String roomid);


    /**
     * 语音连麦申请是否同意
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/deal_ask.php")
    Observable<BaseResp<VoidObject>>
    clubLinkApplyDeal(@Field("roomid") String roomid,@Field("connect_type") String connect_type, @Field("userid") String userid, @Field("deal") String deal);

    /**
     * 语音连麦申请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/connect_ask.php")
    Observable<BaseResp<VoidObject>>
    clubLinkRequest(@Field("roomid") String roomid,@Field("connect_type") String connect_type, @Field("location") String location);

    /**
     * 取消语音连麦申请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/cancel_ask")
    Observable<BaseResp<VoidObject>>
    clubLinkApplyCancel(@Field("roomid") String roomid,@Field("connect_type") String connect_type);

    /**
     * 语音位置锁
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/location_lock.php")
    Observable<BaseResp<VoidObject>>
    clubLinkLock(@Field("roomid") String roomid, @Field("location") int location,@Field("is_lock") int is_lock,@Field("s") String s);

    /**
     * 语音连麦列表
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_connect.php")
    Observable<BaseResp<ClubLinkResult>>
    clubConnect(@Field("roomid") String roomid,@Field("connect_type") String connect_type,@Field("location") String location);

    /**
     * 说话开关
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/av_on_off.php")
    Observable<BaseResp<VoidObject>>
    clubAVToggle(@Field("roomid") String roomid,@Field("connect_id") String connect_id,@Field("audio_status") String audio_status,@Field("vedio_status") String vedio_status);


    /**
     * 踢人
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_disconnect.php")
    Observable<BaseResp<VoidObject>>
    clubDisonnect(@Field("roomid") String roomid,@Field("connect_id") String connect_id);

    /**
     * 语音积分排行
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_rank.php")
    Observable<BaseResp<LiveRankResult>>
    clubPointRank(@Field("roomid") String roomid,@Field("rank_type") String rank_type,@Field("limit") int limit,@Field("offset") int offset);

    /**
     * 大厅收益统计
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_session_data.php")
    Observable<BaseResp<ClubSessionData>>
    clubSessionData(@Field("roomid") String roomid);

    /**
     *  语音员管理
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/invite_list.php")
    Observable<BaseResp<ClubApplyResult>>
    clubApply(@Field("roomid") String roomid);

    /**
     *  发送公会消息
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/club_send.php")
    Observable<BaseResp<ClubSendMsgResult>> sendClubMsg(@Field("roomid") String roomid, @Field("content") String content,
                                                        @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String s);

    /**
     *  更新公会信息
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/update_club.php")
    Observable<BaseResp<VoidObject>> updateClubInfo(@Field("roomid") String roomid,@Field("room_name") String room_name, @Field("notice") String notice);

    /**
     *  解散公会
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/disband_club.php")
    Observable<BaseResp<VoidObject>> dissolveClub(@Field("roomid") String roomid);

    /**
     *  退出公会
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/quit_club.php")
    Observable<BaseResp<VoidObject>> quitClub(@Field("roomid") String roomid);

    /**
     *  公共公会退出
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/quit_club2.php")
    Observable<BaseResp<VoidObject>> quitPublicClub(@Field("roomid") String roomid);

    /**
     *  邀请加入
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/invite_club.php")
    Observable<BaseResp<VoidObject>> clubInvite(@Field("roomid") String roomid,@Field("userids") String userids);

    /**
     *  开启邀请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/view_invite.php")
    Observable<BaseResp<ClubInviteDetailInfo>> openClubInvitation(@Field("invite_id") String invite_id);
    /**
     * 选择邀请
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/choose_club.php")
    Observable<BaseResp<ClubInviteOptionInfo>> clubInviteOption(@Field("inviteid") String invite_id,@Field("status") String status);

    /**
     *  公会详情
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/get_club_info.php")
    Observable<BaseResp<ClubInfo>> getClubInfo(@Field("roomid") String roomid);

    /**
     *  创建公会
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/create_club.php")
    Observable<BaseResp<ClubCreateInfo>> createClub(@Field("room_name") String room_name);

    /**
     *  创建公会
     */
    @Multipart
    @POST("https://app-host.example/nearby/club/create_club.php")
    Observable<BaseResp<ClubCreateInfo>> createClub(@Part("room_name") RequestBody room_name, @Part MultipartBody.Part ph);

    /**
     *  更新公会图片
     */
    @Multipart
    @POST("https://app-host.example/nearby/club/update_club.php")
    Observable<BaseResp<VoidObject>> updateClubImg(@Part("roomid") RequestBody roomid, @Part MultipartBody.Part ph);

    /**
     *  更新公会公告
     */
    @Multipart
    @POST("https://app-host.example/nearby/club/update_notice.php")
    Observable<BaseResp<VoidObject>> clubUpdateNotice(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title,
                                                      @Part("descript") RequestBody descript, @Part MultipartBody.Part ph);

    /**
     *  更新公会公告
     */
    @Multipart
    @POST("https://app-host.example/nearby/club/update_notice.php")
    Observable<BaseResp<VoidObject>> clubUpdateNotice(@Part("roomid") RequestBody roomid, @Part("title") RequestBody title, @Part("descript") RequestBody descript);


    /**
     *  派对直播间信息
     */
    @FormUrlEncoded
    @POST("https://app-host.example/nearby/club/get_party.php")
    Observable<BaseResp<ClubLiveMenuInfo>> getClubLive(@Field("roomid") String roomid);

}
