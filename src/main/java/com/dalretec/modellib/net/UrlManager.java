package com.dalretec.modellib.net;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every member is static
 * and is reached through the class name.
 */
public class UrlManager {

    /**
     * Public, static and not final, so any code may reassign it at run time. It starts with the
     * same text as URL_DEF_DM, but no constant below is built from it, so reassigning it leaves
     * every address in this class unchanged.
     */
    public static String URL_DM = "service-host.example";

    /**
     * Returns the shared static flag with no lock or volatile read. Because the field is also
     * public, code may read or write it without going through these accessors.
     */
    public static boolean isDebug() {
        return debug;
    }

    /**
     * Assigns through the class name because the parameter shadows the static field; a bare "debug
     * = debug" would only assign the parameter to itself and leave the flag as it was.
     */
    public static void setDebug(boolean debug) {
        UrlManager.debug = debug;
    }

    /**
     * An uninitialised static boolean, so it is false until setDebug or a direct assignment
     * changes it. No address in this class depends on it, so the constants are the same in either
     * mode.
     */
    public static boolean debug;
    public static final String URL_DEF_DM = "service-host.example";

    /**
     * 测试URL
     */
    public static final String URL_HOST = "";

    /**
     * 初始化接口
     */
    public static final String URL_SYS_INIT = "https://" + URL_DEF_DM + "/sys/init.php";

    /**
     * Shares the /sys/init prefix with URL_SYS_INIT but adds a further path segment, /abc.php. The
     * two are independent strings, and neither is derived from the other.
     */
    public static final String URL_SYS_INIT_ABC = "https://" + URL_DEF_DM + "/sys/init/abc.php";

    /**
     * 获取更新信息
     */
    public static final String URL_SYS_UPDATE_INFO = "https://" + URL_DEF_DM + "/sys/ext/get_new.php";

    public static final String URL_BKDM = "\u57df\u540d/sys/bkdm.php";

    /**
     * 同步域名接口
     */
    public static final String URL_SWITCH_DOMAIN = "https://203.0.113.10" + "/bkdm.php";

    /**
     * 请求验证码接口
     */
    public static final String URL_USER_VERIFYCODE = "https://" + URL_DEF_DM + "/user/verifycode.php";

    /**
     * Its script name carries the dating_ prefix, as URL_RESET_PASSWORD's directory does, which
     * sets it apart from the plain verifycode.php endpoint above. Choosing one over the other
     * changes which server script handles the code request.
     */
    public static final String URL_GET_CODE = "https://" + URL_DEF_DM + "/user/dating_sendcode.php";

    /**
     * Lives in the /user/login/ directory, the same one URL_SETTING_PASSWORD uses, not directly
     * under /user/ like the quick-login script.
     */
    public static final String URL_CODE_LOGIN = "https://" + URL_DEF_DM + "/user/login/codelogin.php";

    /**
     * A separate script from URL_CODE_LOGIN and URL_USER_LOGIN. The three login entry points
     * differ only in their path.
     */
    public static final String URL_USER_QUICK_LOGIN = "https://" + URL_DEF_DM + "/user/quicklogin.php";

    /**
     * Differs from URL_SETTING_PASSWORD only in its directory, /user/dating_login/ against
     * /user/login/. Both end in reset_passwd.php, so swapping the two constants would silently
     * reach the other script.
     */
    public static final String URL_RESET_PASSWORD = "https://" + URL_DEF_DM + "/user/dating_login/reset_passwd.php";

    /**
     * 注销账号
     */
    public static final String URL_WRITE_OFF = "https://" + URL_DEF_DM + "/user/logout.php";

    /**
     * 微信用户信息
     */
    public static final String URL_WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * 微信access_token
     */
    public static final String URL_WX_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";

    /**
     * 微信刷新token
     */
    public static final String URL_WX_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";

    /**
     * 微信openid注册、登录
     */
    public static final String URL_USER_OPENID_LOGIN = "https://" + URL_DEF_DM + "/user/openid_login.php";

    /**
     * 修改会员信息接口
     */
    public static final String URL_USER_UPDATE = "https://" + URL_DEF_DM + "/user/update.php";

    /**
     * 微信信息修改
     */
    public static final String URL_USER_weixin_UPDATE = "https://" + URL_DEF_DM + "/user/we_chat_new/set.php";

    /**
     * 获取微信信息
     */
    public static final String URL_USER_WEIXIN_COPY = "https://" + URL_DEF_DM + "/user/we_chat_new/get.php";

    /**
     * 修改密码接口
     */
    public static final String URL_SETTING_PASSWORD = "https://" + URL_DEF_DM + "/user/login/reset_passwd.php";

    /**
     * 创建云视频Stream
     */
    public static final String URL_VIDEO_STREAM = "https://" + URL_DEF_DM + "/video/stream.php";

    /**
     * 云视频会话接口
     */
    public static final String URL_VIDEO_SESSION = "https://" + URL_DEF_DM + "/video/session.php";

    /**
     * 获取CDR并校验CDR
     */
    public static final String URL_VIDEO_VIDEOVERIFY = "https://" + URL_DEF_DM + "/video/videoverify.php";

    /**
     * Starts the social-graph group: blacklist, add and delete follow, follow list and fans list
     * all sit directly under /user/ as .php scripts.
     */
    public static final String URL_BLACKLIST = "https://" + URL_DEF_DM + "/user/blacklist.php";

    /**
     * Pairs with URL_DEL_FOLLOW. The two differ only in the add/del prefix of the file name.
     */
    public static final String URL_ADD_FOLLOW = "https://" + URL_DEF_DM + "/user/addfollow.php";

    public static final String URL_DEL_FOLLOW = "https://" + URL_DEF_DM + "/user/delfollow.php";

    public static final String URL_FOLLOW_LIST = "https://" + URL_DEF_DM + "/user/followlist.php";

    /**
     * The file segment is funslist.php. URL_NEARBY_FANS and URL_NEARBY_DELFANS use the same "funs"
     * spelling, so editing this text changes which script is requested.
     */
    public static final String URL_FANS_LIST = "https://" + URL_DEF_DM + "/user/funslist.php";

    /**
     * Extends the followlist path with /json.php, so it is a different endpoint from
     * URL_FOLLOW_LIST even though both begin with /user/followlist.
     */
    public static final String URL_FRIEND_LIST = "https://" + URL_DEF_DM + "/user/followlist/json.php";

    /**
     * Has no file extension, unlike the scripts around it. Nothing in this class appends one, so
     * the path is requested exactly as written.
     */
    public static final String USER_LOOK_ME = "https://" + URL_DEF_DM + "/user/followlist/viewlist";

    /**
     * Lives under /user/luckmarry/, a directory no other constant here uses.
     */
    public static final String URL_MAIN_SUPEI = "https://" + URL_DEF_DM + "/user/luckmarry/lovemate.php";

    /**
     * 查找二人世界列表
     */
    public static final String UR_FAST_AV = "https://" + URL_DEF_DM + "/user/supei/supei.php";

    /**
     * 退出二人世界
     */
    public static final String URL_QUIT_FAST_AV = "https://" + URL_DEF_DM + "/user/supei/quit_supei.php";

    /**
     * 随即接听二人世界信息
     */
    public static final String URL_START_FAST_AV = "https://" + URL_DEF_DM + "/user/supei/start_supei.php";

    /**
     * 处理接听二人世界请求
     */
    public static final String URL_DEAL_FAST_AV = "https://" + URL_DEF_DM + "/user/supei/deal_supei";

    /**
     * 获取二人世界 index 数据
     */
    public static final String UR_FAST_DATA_AV = "https://" + URL_DEF_DM + "/user/supei/get_new_index";

    /**
     * 新版本二人世界 快速交友 init 数据
     */
    public static final String FAST_INDEX_DATA = "https://" + URL_DEF_DM + "/user/supei/supei_index_text";

    /**
     * 新版本二人世界 快速交友重新发送信息
     */
    public static final String UR_AGAIN_SEND_SUPEI = "https://" + URL_DEF_DM + "/user/supeiNew/againSend.php";

    /**
     * 新版本二人世界 快速交友开始邀约
     */
    public static final String UR_NEW_START_SUPEI = "https://" + URL_DEF_DM + "/user/supeiNew/start.php";

    /**
     * 新版本二人世界 快速交友处理 邀约
     */
    public static final String UR_NEW_DEL_SUPEI = "https://" + URL_DEF_DM + "/user/supeiNew/deal.php";

    /**
     * 新版本二人世界 快速交友退出 邀约
     */
    public static final String UR_NEW_QUIT_SUPEI = "https://" + URL_DEF_DM + "/user/supeiNew/quit.php";

    /**
     * 领取福利红包
     */
    public static final String URL_GET_RED_PACKET = "https://" + URL_DEF_DM + "/user/getredpacket.php";

    /**
     * 小秘书结算任务提醒
     */
    public static final String URL_NOTICE_TASK = "https://" + URL_DEF_DM + "/user/user_call_log/notice_task";

    /**
     * 获取用户的视频聊天历史记录
     */
    public static final String USER_VIDEO_CHAT_RECORD = "https://" + URL_DEF_DM + "/user/user_call_log/get_call";

    /**
     * 通话记录
     */
    public static final String URL_CALL_RECORD = "https://" + URL_DEF_DM + "/user/call_logs.php";

    /**
     * 视频点击弹窗
     */
    public static final String FACE_CALL_POP_WOMAN = "https://" + URL_DEF_DM + "/video/cdr/call_no_face_tip";

    /**
     * 视频聊天点击 “开始”，女方没有面联，处理接口，
     */
    public static final String FACE_CALL_TIP_MAN = "https://" + URL_DEF_DM + "/video/session/send_notice.php";

    /**
     * 完成面联验证，可以完成视频
     */
    public static final String FACE_CALL_OUT = "https://" + URL_DEF_DM + "/video/session/call_no_income.php";

    /**
     * 关于任务奖励的接口
     * 获取声播公会的任务中心接口
     */
    public static final String URL_TASK_CENTER = "https://" + URL_DEF_DM + "/user/task_center.php";

    /**
     * 快速交友，视频聊天app检测
     */
    public static final String UPLOAD_AUDIO = "https://" + URL_DEF_DM + "/user/accost/update_video.php";

    /**
     * 获取阅读语音内容
     */
    public static final String URL_READ_AUDIO_WORD = "https://" + URL_DEF_DM + "/user/accost/read_save.php";

    /**
     * 打招呼常用语列表
     */
    public static final String URL_FULL_LANGUGE = "https://" + URL_DEF_DM + "/user/accost/sayhello_list.php";

    /**
     * Together with URL_FULL_LANGUGE and URL_FULL_DELLANGUGE it forms a list, add and delete trio
     * in /user/accost/. The three differ only in the sayhello_ suffix.
     */
    public static final String URL_FULL_ADDLANGUGE = "https://" + URL_DEF_DM + "/user/accost/sayhello_add.php";

    /**
     * Delete counterpart of the add endpoint above, in the same directory.
     */
    public static final String URL_FULL_DELLANGUGE = "https://" + URL_DEF_DM + "/user/accost/sayhello_delete.php";

    /**
     * 礼物列表
     */
    public static final String URL_GIFT_GIFTSHOP = "https://" + URL_DEF_DM + "/gift/giftshop.php";

    /**
     * A separate gift-list script under the /gift/giftshop/ directory. It is distinct from
     * URL_GIFT_GIFTSHOP's /gift/giftshop.php file even though the two names overlap.
     */
    public static final String URL_GIFT_NEW_GIFTSHOP = "https://" + URL_DEF_DM + "/gift/giftshop/getGifts.php";

    /**
     * 一键回复此接接口
     */
    public static final String GREET_REPLY_SEND = "https://" + URL_DEF_DM + "/nearby/chatrequest/one_click_reply";

    /**
     * 设置回复内容
     */
    public static final String GREET_REPLY = "https://" + URL_DEF_DM + "/nearby/chatrequest/auto_send_msg";

    /**
     * 设置不显示打招呼弹窗
     */
    public static final String SET_GREET_DIALOG_SHOW = "https://" + URL_DEF_DM + "/setting/setprivacy/set_say_hello";

    /**
     * 获取会员中心消费的广告内容
     */
    public static final String GET_ACTION_AD = "https://" + URL_DEF_DM + "/pay/shop/shop_ad.php";

    /**
     * Lives under /help/, as URL_BUYVIP, URL_PARTY_AGREEMENT and URL_AGREEMENT do, rather than
     * under the /user/ tree its name suggests.
     */
    public static final String URL_USER_PRIVACY = "https://" + URL_DEF_DM + "/help/privacy.php";

    /**
     * 礼物列表
     */
    public static final String URL_GIFT_USERGIFT = "https://" + URL_DEF_DM + "/gift/usergift.php";

    /**
     * The base shop script. URL_PAY_QUICK, URL_VIP_SHOP and the /pay/shop/ sub-paths such as
     * GET_ACTION_AD and CHARGE_POP are separate addresses, not parameters of this one.
     */
    public static final String URL_PAY_SHOP = "https://" + URL_DEF_DM + "/pay/shop.php";

    /**
     * 获取钻石充值可优惠列表
     */
    public static final String URL_PAY_QUICK = "https://" + URL_DEF_DM + "/pay/quicklist.php";

    /**
     * 获取专属定制的手Q支付链接
     */
    public static final String CHARGE_PAY_URL = "https://" + URL_DEF_DM + "/pay/web_order.php";

    /**
     * 聊天消息
     */
    public static final String URL_SEND_LIVE_MSG = "https://" + URL_DEF_DM + "/nearby/chatroom/live_send.php";

    /**
     * 视频聊天入口处，点击色子换色子数
     */
    public static final String CALL_GET_DICE = "https://" + URL_DEF_DM + "/video/cdr/get_touzi";

    /**
     * 设置备注
     */
    public static final String SET_REMARK_NAME = "https://" + URL_DEF_DM + "/nearby/chatrequest/update_remark";

    /**
     * Has no trailing file name or extension, so the address ends at the /nearby/video_review
     * segment.
     */
    public static final String HOME_VIDEO_CHAT_LIST = "https://" + URL_DEF_DM + "/nearby/video_review";

    /**
     * 我的账户
     */
    public static final String URL_PAY_MYACCOUNT = "https://" + URL_DEF_DM + "/pay/myaccount.php";

    /**
     * Withdraw and history sit beside URL_PAY_MYACCOUNT as sibling .php scripts in /pay/.
     */
    public static final String URL_PAY_WITHDRAW = "https://" + URL_DEF_DM + "/pay/withdraw.php";

    /**
     * Sibling of URL_PAY_WITHDRAW, differing only in the file name.
     */
    public static final String URL_PAY_HISTORY = "https://" + URL_DEF_DM + "/pay/history.php";

    /**
     * Starts the /user/face_detection/ group. None of the seven constants from here to FACE_UP_IMG
     * has a file extension, so each path ends at its last segment.
     */
    public static final String FACE_GET_NEWSIGN = "https://" + URL_DEF_DM + "/user/face_detection/newsign";

    /**
     * Mixed-case segment getFaceId. The path is case-sensitive text and is sent exactly as
     * written.
     */
    public static final String FACE_GET_SIGN = "https://" + URL_DEF_DM + "/user/face_detection/getFaceId";

    /**
     * Same directory as FACE_GET_SIGN; the two differ only in the final segment.
     */
    public static final String FACE_GET_RESULT = "https://" + URL_DEF_DM + "/user/face_detection/getFaceResult";

    /**
     * Another final segment in the same /user/face_detection/ directory.
     */
    public static final String FACE_POP_CALL_VERIFY = "https://" + URL_DEF_DM + "/user/face_detection/analyze";

    /**
     * Snake-case final segment, unlike the camel-case getFaceId and getFaceResult above.
     */
    public static final String FACE_LOGIN_VERIFY = "https://" + URL_DEF_DM + "/user/face_detection/login_face_verify";

    /**
     * Another script in the same face_detection directory.
     */
    public static final String FACE_COMPARE_VERIFY = "https://" + URL_DEF_DM + "/user/face_detection/compare_face";

    /**
     * Last member of the face_detection group.
     */
    public static final String FACE_UP_IMG = "https://" + URL_DEF_DM + "/user/face_detection/update_img";

    /**
     * 全屏弹窗
     */
    public static final String URL_POPUPWINDOW = "https://" + URL_DEF_DM + "/nearby/fullscreen.php";

    /**
     * Read-side fee-rate scripts for video, audio and chat have write-side counterparts,
     * setvideofee, setaudiofee and setchatfee, below. Each read/write pair differs only in its
     * file name.
     */
    public static final String URL_SETTING_VIDEOFEERATE = "https://" + URL_DEF_DM + "/setting/videofeerate.php";
    /**
     * Audio counterpart of URL_SETTING_VIDEOFEERATE.
     */
    public static final String URL_SETTING_AUDIOFEERATE = "https://" + URL_DEF_DM + "/setting/audiofeerate.php";

    /**
     * Chat counterpart of the two rate scripts above.
     */
    public static final String URL_SETTING_CHATFEERATE = "https://" + URL_DEF_DM + "/setting/chatfeerate.php";
    /**
     * Write-side partner of URL_SETTING_VIDEOFEERATE.
     */
    public static final String URL_SETTING_SETVIDEOFEE = "https://" + URL_DEF_DM + "/setting/setvideofee.php";

    /**
     * Write-side partner of URL_SETTING_CHATFEERATE.
     */
    public static final String URL_SETTING_SETCHATFEE = "https://" + URL_DEF_DM + "/setting/setchatfee.php";


    /**
     * Write-side partner of URL_SETTING_AUDIOFEERATE.
     */
    public static final String URL_SETTING_SETAUDIOFEE = "https://" + URL_DEF_DM + "/setting/setaudiofee.php";

    /**
     * 私密设置
     */
    // CHECKSTYLE:OFF
    public static final String URL_PRIVATE_SETTING = "https://" + URL_DEF_DM + "/setting/setprivacy.php";
    /**
     * Generic set script in /setting/, paired with URL_SETTING_GET. The per-topic scripts such as
     * setprivacy.php are separate addresses.
     */
    public static final String URL_SETTING_SET = "https://" + URL_DEF_DM + "/setting/set.php";

    /**
     * 获取评分和礼物
     */
    public static final String URL_SETTING_GET = "https://" + URL_DEF_DM + "/setting/get.php";

    /**
     * 获取评分
     */
    public static final String URL_GET_USER_RATE = "https://" + URL_DEF_DM + "/setting/user_rate/get.php";

    /**
     * 设置评分
     */
    public static final String URL_SETTING_SETRATE = "https://" + URL_DEF_DM + "/setting/user_rate/set.php";

    /**
     * 开始用户聊天接口
     */
    public static final String URL_VIDEO_JOIN = "https://" + URL_DEF_DM + "/video/join.php";
    /**
     * Audio join sits in the same /video/ directory as URL_VIDEO_JOIN; only the file name
     * distinguishes the two.
     */
    public static final String URL_AUDIO_JOIN = "https://" + URL_DEF_DM + "/video/joinaudio.php";
    /**
     * Lives in /video/cdr/ rather than /video/session/, although its name refers to a session.
     */
    public static final String URL_VIDEO_SESSION_END = "https://" + URL_DEF_DM + "/video/cdr/talk_clone.php";

    /**
     * Lives in /video/session/. Compare URL_VIDEO_VIDEOVERIFY, which is a different script
     * directly under /video/.
     */
    public static final String URL_VIDEO_SESSION_VERIFY = "https://" + URL_DEF_DM + "/video/session/cdr_verify.php";

    /**
     * 魅力排行榜、操作流水介绍
     */
    public static final String URL_MEILI_DESC = "https://" + URL_DEF_DM + "/user/meili_desc.php";

    /**
     * 可提现金额营收排行榜、操作流水介绍
     */
    public static final String URL_CAIFU_DESC = "https://" + URL_DEF_DM + "/user/caifu_desc.php";

    /**
     * 排行榜
     */
    public static final String URL_RANK = "https://" + URL_DEF_DM + "/user/topusers.php";

    /**
     * Holds exactly the same text as URL_RANK. Both are compile-time constants, so the JVM interns
     * one shared String and URL_TREND == URL_RANK is true; either name reaches the same script.
     */
    public static final String URL_TREND = "https://" + URL_DEF_DM + "/user/topusers.php";

    /**
     * 修改会员头像接口
     */
    public static final String URL_USER_UPLOADHEARD = "https://" + URL_DEF_DM + "/user/dating_upload.php";

    /**
     * 设置相册照片
     */
    public static final String ALBUM_PHOTO_SET = "https://" + URL_DEF_DM + "/user/dating_album_photo/set.php";

    // CHECKSTYLE:ON
    public static final String URL_SETTING_FEEDBACK = "https://" + URL_DEF_DM + "/setting/feedback.php";
    /**
     * Chat-room init and the room list share /nearby/chatroom/ with URL_SEND_TEAM_MSG and
     * URL_SEND_LIVE_MSG.
     */
    public static final String URL_GET_CHAT_ROOM_INFO = "https://" + URL_DEF_DM + "/nearby/chatroom/init.php";
    /**
     * Sibling of URL_GET_CHAT_ROOM_INFO in the same directory.
     */
    public static final String URL_GET_MSG_HEADER = "https://" + URL_DEF_DM + "/nearby/chatroom/rooms.php";
    /**
     * 聊天接口
     */
    public static final String URL_SEND_TEAM_MSG = "https://" + URL_DEF_DM + "/nearby/chatroom/send.php";

    /**
     * 团队发红包
     */
    public static final String URL_SEND_TEAM_RED_PACKET = "https://" + URL_DEF_DM + "/user/putpackets.php";

    /**
     * 打开团队红包
     */
    public static final String URL_OPEN_TEAM_RED_PACKET = "https://" + URL_DEF_DM + "/user/getredpacket/openpacket.php";

    /**
     * 获取红包详情
     */
    public static final String URL_RED_PACKET_DETAIL = "https://" + URL_DEF_DM + "/user/getredpacket/getpacketdetails.php";

    /**
     * 直播开始接口
     */
    public static final String URL_NEARBY_LIVE_START = "https://" + URL_DEF_DM + "/nearby/live/start.php";

    /**
     * Check script that shares /nearby/live/ with URL_NEARBY_LIVE_START; the two are separate
     * addresses.
     */
    public static final String URL_NEARBY_LIVE_INIT = "https://" + URL_DEF_DM + "/nearby/live/initcheck.php";

    /**
     * 自动同意语音或视频
     */
    public static final String URL_NEARBY_AG_LIVE_TOGGLE = "https://" + URL_DEF_DM + "/nearby/live/toggle.php";
    /**
     * 直播连接，包括视频和语音的
     */
    public static final String URL_NEARBY_LIVE_LINK = "https://" + URL_DEF_DM + "/nearby/live/live_voice_room.php";
    /**
     * 直播结束
     */
    public static final String URL_NEARBY_LIVE_END = "https://" + URL_DEF_DM + "/nearby/live/endbroadcast.php";

    /**
     * 直播接口，获取语音视频CDR
     */
    public static final String URL_VIDEO_CDR = "https://" + URL_DEF_DM + "/video/cdr.php";

    /**
     * 主人直播时在邀请列表操作
     */
    public static final String URL_NEARBY_LIVE_LINK_PERMISSION = "https://" + URL_DEF_DM + "/nearby/live/video_room.php";

    /**
     * 邀请已连接列表
     */
    public static final String URL_NEARBY_LIVE_LINK_LIST = "https://" + URL_DEF_DM + "/nearby/live/connect.php";

    /**
     * Add and cancel live in /nearby/live/, while the kick-out constant between them is in
     * /nearby/securitystaff/.
     */
    public static final String URL_NEARBY_LIVE_LINK_ADD = "https://" + URL_DEF_DM + "/nearby/live/add_voice.php";

    /**
     * Lives under /nearby/securitystaff/, not /nearby/live/ like its add and cancel neighbours, so
     * moving it by pattern would change the script it reaches.
     */
    public static final String URL_NEARBY_LIVE_LINK_KICKOUT = "https://" + URL_DEF_DM + "/nearby/securitystaff/kickout_voice.php";

    /**
     * Same directory as URL_NEARBY_LIVE_LINK_ADD.
     */
    public static final String URL_NEARBY_LIVE_LINK_CANCEL = "https://" + URL_DEF_DM + "/nearby/live/cancel_video.php";

    /**
     * Shares /nearby/fullscreen/ with URL_NEARBY_AVATAR_STATE. URL_POPUPWINDOW is the
     * fullscreen.php file one level up.
     */
    public static final String URL_NEARBY_GREET = "https://" + URL_DEF_DM + "/nearby/fullscreen/say_hello.php";

    /**
     * 获取打招呼状态
     */
    public static final String URL_NEARBY_AVATAR_STATE = "https://" + URL_DEF_DM + "/nearby/fullscreen/avatar_not.php";

    /**
     * 查找附近的人页面聊天室在线观众
     */
    public static final String URL_NEARBY_ROOM_USER_ONLINE = "https://" + URL_DEF_DM + "/nearby/live/onlineusers.php";

    /**
     * 个人主播在线用户
     */
    public static final String URL_NEARBY_SESSION_DATA = "https://" + URL_DEF_DM + "/nearby/live/sessiondata.php";

    /**
     * 直播间设置房管
     */
    public static final String URL_NEARBY_SECURITY_LIST = "https://" + URL_DEF_DM + "/nearby/securitystaff.php";

    /**
     * 团队管理房管设置主菜单
     */
    public static final String URL_NEARBY_TEAM_MANAGER_MENU = "https://" + URL_DEF_DM + "/nearby/securitymenu.php";

    /**
     * 直播间添加房管
     */
    public static final String URL_NEARBY_SECURITY_ADD = "https://" + URL_DEF_DM + "/nearby/securitystaff/add.php";

    /**
     * 直播间房管点击删除之后的url
     */
    public static final String URL_NEARBY_SECURITY_DEL = "https://" + URL_DEF_DM + "/nearby/securitystaff/del.php";

    /**
     * Lives in /nearby/live/, while the other moderation actions around it are in
     * /nearby/securitystaff/.
     */
    public static final String URL_NEARBY_LIVE_LIVE_SPEAK = "https://" + URL_DEF_DM + "/nearby/live/ban_speak.php";

    /**
     * 直播间房管点击踢出房间之后的url
     */
    public static final String URL_NEARBY_SECURITY_OUT = "https://" + URL_DEF_DM + "/nearby/securitystaff/kickout.php";

    /**
     * 直播间房管警告返回的URL
     */
    public static final String URL_NEARBY_LIVE_WARN = "https://" + URL_DEF_DM + "/nearby/securitystaff/warning.php";

    /**
     * 团队管理房禁用用户返回的URL
     */
    public static final String URL_NEARBY_FORBIDDEN_ACCOUNT = "https://" + URL_DEF_DM + "/nearby/securitystaff/freeze_user.php";

    /**
     * 取消禁用用户
     */
    public static final String URL_NEARBY_UN_FORBIDDEN_ACCOUNT = "https://" + URL_DEF_DM + "/nearby/securitystaff/unfreeze_user.php";

    /**
     * 禁用直播间用户消息返回的URL
     */
    public static final String URL_NEARBY_FORBIDDEN_MSG = "https://" + URL_DEF_DM + "/nearby/securitystaff/freeze_action.php";

    /**
     * 禁用直播间用户聊天返回的URL
     */
    public static final String URL_NEARBY_LIVE_FORBID = "https://" + URL_DEF_DM + "/nearby/securitystaff/disabled.php";

    /**
     * 取消消息禁用
     */
    public static final String URL_NEARBY_UN_FORBIDDEN_MSG = "https://" + URL_DEF_DM + "/nearby/securitystaff/unfreeze_action.php";

    /**
     * 请求用户黑名单的webURL声播页
     */
    public static final String URL_NEARBY_BLOCKED = "https://" + URL_DEF_DM + "/nearby/blocked.php";

    /**
     * 声播间连接处的请求方
     */
    public static final String URL_NEARBY_LIVE_LINK_BROKEN = "https://" + URL_DEF_DM + "/nearby/live/save_voice.php";

    /**
     * 用户解除个人声播间屏蔽
     */
    public static final String URL_NEARBY_UNBLOCKED = "https://" + URL_DEF_DM + "/nearby/unblock.php";

    /**
     * 附近用户屏蔽信息
     */
    public static final String URL_NEARBY_REPORT = "https://" + URL_DEF_DM + "/nearby/report.php";

    /**
     * 获取我的页面菜单
     */
    public static final String MINE_MENU_DATA = "https://" + URL_DEF_DM + "/sys/ext/getAndroidMenu";


    /**
     * Rating list script in /setting/user_rate/, next to the get.php and set.php rating scripts.
     */
    public static final String URL_SETTING_USERRATE = "https://" + URL_DEF_DM + "/setting/user_rate/rateList.php";

    /**
     * 直播间请求实名认证结果的URL
     */
    public static final String URL_NEARBY_NAME_AUTH = "https://" + URL_DEF_DM + "/nearby/live/realnameauth.php";

    /**
     * 获取主播连接的语音还是视频
     */
    public static final String URL_NEARBY_LIVE_VOICE_LOCK = "https://" + URL_DEF_DM + "/nearby/live/location_lock.php";

    /**
     * 获取主播的包厢公告设置链接的语音还是视频
     */
    public static final String URL_NEARBY_CLUB_VOICE_LOCK = "https://" + URL_DEF_DM + "/nearby/club/location_lock.php";

    /**
     * A log upload script under /user/upload/. URL_USER_VIDEO also lives in that directory, while
     * URL_USER_UPLOAD is upload.php itself.
     */
    public static final String URL_LOG_UPLOAD = "https://" + URL_DEF_DM + "/user/upload/err_log.php";
    /**
     * Base profile script. URL_USER_EXT_INFO, USER_LABEL_EXA, USER_JOB_LIST and others are
     * sub-paths under /user/viewinfo/.
     */
    public static final String URL_USER_VIEWINFO = "https://" + URL_DEF_DM + "/user/viewinfo.php";

    /**
     * No extension, like most /user/viewinfo/ sub-paths here.
     */
    public static final String URL_USER_EXT_INFO = "https://" + URL_DEF_DM + "/user/viewinfo/menu_extension";

    /**
     * No extension. USER_NEARLY_DELETE is this same path plus /delete.
     */
    public static final String USER_NEARLY_LIST = "https://" + URL_DEF_DM + "/user/qingmi";

    /**
     * Equals USER_NEARLY_LIST followed by "/delete", written out in full rather than built from
     * that constant.
     */
    public static final String USER_NEARLY_DELETE = "https://" + URL_DEF_DM + "/user/qingmi/delete";

    /**
     * Reads labels. USER_LABEL_SAVE writes them through the add_lebel segment in the same
     * directory.
     */
    public static final String USER_LABEL_EXA = "https://" + URL_DEF_DM + "/user/viewinfo/get_label";

    /**
     * Lives in /user/we_chat/. URL_USER_weixin_UPDATE and URL_USER_WEIXIN_COPY use
     * /user/we_chat_new/ instead.
     */
    public static final String USER_WATCH_WXCODE = "https://" + URL_DEF_DM + "/user/we_chat/look_up.php";

    //获取视频聊天计费，获取额度
    public static final String CALL_TOKEN = "https://" + URL_DEF_DM + "/video/cdr/get_token";

    /**
     * Same /user/we_chat/ directory as USER_WATCH_WXCODE and UP_CARD_INFO.
     */
    public static final String WECHAT_UP_INFO = "https://" + URL_DEF_DM + "/user/we_chat/apply.php";

    /**
     * Share and its description script sit in /pay/, the second one level deeper under
     * /pay/share/.
     */
    public static final String URL_SHARE = "https://" + URL_DEF_DM + "/pay/share.php";

    /**
     * Sub-path of the directory named like URL_SHARE's file.
     */
    public static final String URL_SHARE_DESCRIPTION = "https://" + URL_DEF_DM + "/pay/share/description.php";

    /**
     * A third script in /user/we_chat/.
     */
    public static final String UP_CARD_INFO = "https://" + URL_DEF_DM + "/user/we_chat/check_id_card.php";

    /**
     * A top-level /user/ script with a .php extension.
     */
    public static final String URL_USER_BANNER = "https://" + URL_DEF_DM + "/user/banner.php";

    //我的群聊里面，关于创建群聊的URL地址
    public static final String URL_CLUB_INIT = "https://" + URL_DEF_DM + "/nearby/club.php";

    //我的群列表群构数据
    public static final String URL_CLUB_LIST = "https://" + URL_DEF_DM + "/nearby/club/club_list.php";

    /**
     * Starts the /nearby/club/ group. Every constant from here to URL_CLUB_SESSION_DATA is a .php
     * script in that directory.
     */
    public static final String URL_CLUB_INVITE = "https://" + URL_DEF_DM + "/nearby/club/invite_club.php";

    /**
     * Read-side partner of URL_CLUB_UPDATE.
     */
    public static final String URL_CLUB_INFO = "https://" + URL_DEF_DM + "/nearby/club/get_club_info.php";

    /**
     * Write-side partner of URL_CLUB_INFO.
     */
    public static final String URL_CLUB_UPDATE = "https://" + URL_DEF_DM + "/nearby/club/update_club.php";

    /**
     * Disconnect and connect differ only in the file name.
     */
    public static final String URL_CLUB_DISCONECT = "https://" + URL_DEF_DM + "/nearby/club/club_disconnect.php";

    /**
     * Partner of URL_CLUB_DISCONECT.
     */
    public static final String URL_CLUB_CONNECT = "https://" + URL_DEF_DM + "/nearby/club/club_connect.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_AV_TOGGLE = "https://" + URL_DEF_DM + "/nearby/club/av_on_off.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_OPEN_INVITATION = "https://" + URL_DEF_DM + "/nearby/club/view_invite.php";

    /**
     * Member list; the mute and unmute scripts below act on the same members.
     */
    public static final String URL_CLUB_MEMBER = "https://" + URL_DEF_DM + "/nearby/club/get_member_list.php";

    /**
     * The mute script. Its partner below ends in club_member_unbind.php.
     */
    public static final String URL_CLUB_MEMBER_MUTE = "https://" + URL_DEF_DM + "/nearby/club/club_member_ban.php";

    /**
     * Partner of URL_CLUB_MEMBER_MUTE, differing only in the file name.
     */
    public static final String URL_CLUB_MEMBER_UNMUTE = "https://" + URL_DEF_DM + "/nearby/club/club_member_unbind.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_INVITE_OPTION = "https://" + URL_DEF_DM + "/nearby/club/choose_club.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_KICK_OUT = "https://" + URL_DEF_DM + "/nearby/club/kick_club.php";

    /**
     * Uses quit_club2.php. URL_CLUB_QUIT points at quit_club.php, so the two reach different
     * scripts.
     */
    public static final String URL_CLUB_PUBLIC_QUIT = "https://" + URL_DEF_DM + "/nearby/club/quit_club2.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_DISSOLVE = "https://" + URL_DEF_DM + "/nearby/club/disband_club.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_CREATE = "https://" + URL_DEF_DM + "/nearby/club/create_club.php";

    /**
     * Another script in /nearby/club/.
     */
    public static final String URL_CLUB_SEND = "https://" + URL_DEF_DM + "/nearby/club/club_send.php";

    /**
     * Last member of the /nearby/club/ group above.
     */
    public static final String URL_CLUB_SESSION_DATA = "https://" + URL_DEF_DM + "/nearby/club/club_session_data.php";

    /**
     * Blog comment scripts sit in /nearby/blogs/ with the dynamic-feed scripts further down.
     */
    public static final String URL_BLOG_NEWS = "https://" + URL_DEF_DM + "/nearby/blogs/new_comments.php";

    /**
     * Write-side partner of URL_BLOG_COMMENTS.
     */
    public static final String URL_BLOG_ADD_COMMENTS = "https://" + URL_DEF_DM + "/nearby/blogs/add_comments.php";

    /**
     * Read-side partner of URL_BLOG_ADD_COMMENTS.
     */
    public static final String URL_BLOG_COMMENTS = "https://" + URL_DEF_DM + "/nearby/blogs/comments.php";

    /**
     * No extension, unlike the neighbouring blog scripts.
     */
    public static final String URL_BLOG_NEW_FOCUS = "https://" + URL_DEF_DM + "/nearby/blogs/new_blogs";

    /**
     * Back in /nearby/club/ after the blog group.
     */
    public static final String URL_CLUB_RANK = "https://" + URL_DEF_DM + "/nearby/club/club_rank.php";

    /**
     * Another /nearby/club/ script.
     */
    public static final String URL_CLUB_APPLY = "https://" + URL_DEF_DM + "/nearby/club/invite_list.php";

    /**
     * Another /nearby/club/ script.
     */
    public static final String URL_ACTIVE_CLUB_MEMBER = "https://" + URL_DEF_DM + "/nearby/club/active_users.php";

    /**
     * Add and upload are separate scripts in /nearby/blogs/. Their names alone do not show which
     * step comes first.
     */
    public static final String URL_DYNAMIC_ADD = "https://" + URL_DEF_DM + "/nearby/blogs/add.php";
    // 发表动态
    public static final String URL_DYNAMIC_UPLOAD = "https://" + URL_DEF_DM + "/nearby/blogs/upload.php";
    // 附近动态首页
    public static final String URL_NEARBY_DYNAMIC = "https://" + URL_DEF_DM + "/nearby/blogs.php";
    // 动态详情
    public static final String URL_DYNAMIC_DETAIL = "https://" + URL_DEF_DM + "/nearby/blogs/detail.php";
    // 删除动态
    public static final String URL_DYNAMIC_DELETE = "https://" + URL_DEF_DM + "/nearby/blogs/delete.php";
    // 点赞
    public static final String URL_DYNAMIC_PRAISE = "https://" + URL_DEF_DM + "/nearby/blogs/praise.php";
    // 解锁动态
    public static final String URL_DYNAMIC_UNLOCK = "https://" + URL_DEF_DM + "/nearby/blogs/unlock.php";

    /**
     * Shares /pay/shop/ with GET_ACTION_AD and has no extension.
     */
    public static final String CHARGE_POP = "https://" + URL_DEF_DM + "/pay/shop/open_goods_v2";


    // 动态模块首页 banner
    public static final String BLOG_BANNER = "https://" + URL_DEF_DM + "/nearby/blogs/blogs_banner";
    // 动态标签
    public static final String BLOG_HOME_TAGS = "https://" + URL_DEF_DM + "/nearby/blogs/custom_tab";

    /**
     * Extends the custom_tab segment of BLOG_HOME_TAGS with a more_ prefix; both have no
     * extension.
     */
    public static final String BLOG_MORE_TAGS = "https://" + URL_DEF_DM + "/nearby/blogs/more_custom_tab";
    // 公会列表
    public static final String URL_CLUB_LIVE = "https://" + URL_DEF_DM + "/nearby/club/get_party.php";

    /**
     * Starts the /nearby/party/ scripts. Several of them, such as this camel-case uploadPic.php,
     * use mixed-case names, which must be kept exactly.
     */
    public static final String URL_USER_UPLOAD_PARTY = "https://" + URL_DEF_DM + "/nearby/party/uploadPic.php";

    /**
     * Create and cancel differ only in the file name.
     */
    public static final String URL_CREATE_PARTY = "https://" + URL_DEF_DM + "/nearby/party/create.php";

    /**
     * Partner of URL_CREATE_PARTY.
     */
    public static final String URL_CANCEL_PARTY = "https://" + URL_DEF_DM + "/nearby/party/cancel.php";

    /**
     * The cancelEnroll script. URL_BM_PARTY is the enroll.php script in the same directory.
     */
    public static final String URL_CANCEL_ENROLL = "https://" + URL_DEF_DM + "/nearby/party/cancelEnroll.php";

    /**
     * Lives under /help/privacy/ beside the vip_pact page, not under /nearby/party/.
     */
    public static final String URL_PARTY_AGREEMENT = "https://" + URL_DEF_DM + "/help/privacy/party.php";

    /**
     * Write-side partner of URL_NEARBY_CLUB_NOTICE, which uses view_notice.php.
     */
    public static final String URL_NEARBY_CLUB_UPDATE_NOTICE = "https://" + URL_DEF_DM + "/nearby/club/update_notice.php";


    // 声播室推荐聊天室列表
    public static final String URL_NEARBY_LIVE_RECOMMEND_AD = "https://" + URL_DEF_DM + "/nearby/liveroomrecommend.php";
    // 在线声播室列表
    public static final String URL_NEARBY_LIVE_LIST = "https://" + URL_DEF_DM + "/nearby/livelist.php";
    // 进入声播室
    public static final String URL_NEARBY_LIVE_JOIN_ROOM = "https://" + URL_DEF_DM + "/nearby/live/joinroom.php";

    /**
     * The upjoinroom script, a separate address from URL_NEARBY_LIVE_JOIN_ROOM's joinroom.php.
     */
    public static final String URL_NEARBY_LIVE_JOIN_CHANNEL = "https://" + URL_DEF_DM + "/nearby/live/upjoinroom.php";

    /**
     * Another script in /nearby/live/.
     */
    public static final String URL_NEARBY_ROOM_RANK = "https://" + URL_DEF_DM + "/nearby/live/roomrank.php";
    // 申请连麦
    public static final String URL_NEARBY_CLUB_LINK_REQUEST = "https://" + URL_DEF_DM + "/nearby/club/connect_ask.php";

    /**
     * Delete and get notice scripts sit in /nearby/chatrequest/ and differ only in the prefix.
     */
    public static final String CLOSE_P2P_MSG_NOTIFY = "https://" + URL_DEF_DM + "/nearby/chatrequest/del_notice.php";

    /**
     * Read-side partner of CLOSE_P2P_MSG_NOTIFY.
     */
    public static final String GET_P2P_MSG_NOTIFY = "https://" + URL_DEF_DM + "/nearby/chatrequest/get_notice.php";

    /**
     * Application list for club link requests; the deal and cancel scripts follow.
     */
    public static final String URL_NEARBY_CLUB_LINK_APPLIES = "https://" + URL_DEF_DM + "/nearby/club/connect_applys.php";

    /**
     * Pairs with URL_NEARBY_CLUB_LINK_REQUEST's connect_ask.php through its deal_ask.php name.
     */
    public static final String URL_NEARBY_CLUB_LINK_APPLY_DEAL = "https://" + URL_DEF_DM + "/nearby/club/deal_ask.php";

    /**
     * Has no extension, unlike connect_ask.php and deal_ask.php beside it.
     */
    public static final String URL_NEARBY_CLUB_LINK_APPLY_CANCEL = "https://" + URL_DEF_DM + "/nearby/club/cancel_ask";

    /**
     * Password login, separate from the code, quick and openid login scripts above.
     */
    public static final String URL_USER_LOGIN = "https://" + URL_DEF_DM + "/user/login.php";

    /**
     * Lives in /user/upload/ with URL_LOG_UPLOAD.
     */
    public static final String URL_USER_VIDEO = "https://" + URL_DEF_DM + "/user/upload/image_video.php";

    /**
     * Party enroll list, a different script from URL_BM_PARTY.
     */
    public static final String USER_ENROLL_PARTY = "https://" + URL_DEF_DM + "/nearby/party/enrollList.php";

    /**
     * No extension, unlike most /nearby/party/ scripts.
     */
    public static final String USER_LABEL_PARTY = "https://" + URL_DEF_DM + "/nearby/party/getlabel";

    /**
     * The enroll.php script. USER_ENROLL_PARTY and URL_Verify_PARTY are separate enroll-related
     * scripts.
     */
    public static final String URL_BM_PARTY = "https://" + URL_DEF_DM + "/nearby/party/enroll.php";

    /**
     * The only constant under /ad/.
     */
    public static final String URL_CLOSE_POP = "https://" + URL_DEF_DM + "/ad/pop_up.php";

    /**
     * A send script in /nearby/chatrequest/; URL_NEARBY_CHATREQUEST is the directory's own .php
     * file.
     */
    public static final String URL_NEARBY_CHATREQUEST_SEND = "https://" + URL_DEF_DM + "/nearby/chatrequest/send.php";

    /**
     * Detail and list are two more /nearby/party/ scripts.
     */
    public static final String URL_LUG_DETAIL = "https://" + URL_DEF_DM + "/nearby/party/ptDetail.php";

    /**
     * Partner of URL_LUG_DETAIL.
     */
    public static final String URL_LUG_LIST = "https://" + URL_DEF_DM + "/nearby/party/lists.php";

    /**
     * Feeds the data that USER_LABEL_SAVE writes back; it has no extension.
     */
    public static final String USER_JOB_LIST = "https://" + URL_DEF_DM + "/user/viewinfo/get_profession";

    /**
     * Another enroll-related script in /nearby/party/.
     */
    public static final String URL_Verify_PARTY = "https://" + URL_DEF_DM + "/nearby/party/enrollVerify.php";

    /**
     * 新岗位逻辑 修改个人信息里的岗位和工作情况
     */
    public static final String USER_LABEL_SAVE = "https://" + URL_DEF_DM + "/user/viewinfo/add_lebel";
    /**
     * Lives in /user/setyoung/; no other constant uses that directory.
     */
    public static final String URL_SET_YOUNG = "https://" + URL_DEF_DM + "/user/setyoung/set.php";

    /**
     * Read-side partner of URL_NEARBY_CLUB_UPDATE_NOTICE.
     */
    public static final String URL_NEARBY_CLUB_NOTICE = "https://" + URL_DEF_DM + "/nearby/club/view_notice.php";

    /**********************************************************************************************/

    public static final String SEND_FLOWER = "https://" + URL_DEF_DM + "/nearby/blogs/send_flowers";

    /**
     * Guard list sits beside the /user/guard*.php scripts below.
     */
    public static final String URL_GUARDLIST = "https://" + URL_DEF_DM + "/user/guardlist.php";

    /**
     * Order and notify are separate /pay/ scripts.
     */
    public static final String URL_PAY_ORDER = "https://" + URL_DEF_DM + "/pay/order.php";

    /**
     * Partner of URL_PAY_ORDER.
     */
    public static final String URL_PAY_NOTIFY = "https://" + URL_DEF_DM + "/pay/notify.php";
    /**
     * 特权商城
     */
    public static final String URL_VIP_SHOP = "https://" + URL_DEF_DM + "/pay/vipshop.php";

    /**
     * Nested under /pay/web_order/, whose parent file is CHARGE_PAY_URL's web_order.php.
     */
    public static final String URL_PREPAY_REQUEST = "https://" + URL_DEF_DM + "/pay/web_order/prepay_request.php";

    /**
     * A top-level /pay/ script.
     */
    public static final String URL_INCOME = "https://" + URL_DEF_DM + "/pay/income.php";

    //包厢
    public static final String URL_CLUB_QUIT = "https://" + URL_DEF_DM + "/nearby/club/quit_club.php";



    /*******************  守护     *******************/

    public static final String URL_GUARD_QUERY = "https://" + URL_DEF_DM + "/user/guardquery.php";

    /**
     * Ends with "?userid=", so callers append the id directly. For example, appending "42" gives
     * this address followed by "42" as the userid query value. The class adds no encoding, and the
     * id goes last.
     */
    public static final String URL_GUARD_DETAIL = "https://" + URL_DEF_DM + "/user/guarddetail.php?userid=";

    /**
     * Help page in the same /user/ guard family as URL_GUARD_QUERY and URL_GUARD_DETAIL.
     */
    public static final String URL_GUARD_HELP = "https://" + URL_DEF_DM + "/user/guardhelp.php";

    /**
     * Another top-level /user/ .php script.
     */
    public static final String URL_MYGUARDIAN = "https://" + URL_DEF_DM + "/user/myguardian.php";

    /**
     * Open and check share /user/box/ and have no extension.
     */
    public static final String URL_OPEN_RANDOM_BOX = "https://" + URL_DEF_DM + "/user/box/openBoxApi";

    /**
     * Partner of URL_OPEN_RANDOM_BOX.
     */
    public static final String URL_OPEN_RANDOM_BOX_CHECK = "https://" + URL_DEF_DM + "/user/box/boxIsOpen";


    /************************ 声播室************************************/
    public static final String URL_NEARBY_FOLLOWLIST = "https://" + URL_DEF_DM + "/nearby/followlist.php";

    /**
     * Follow list, fans, search and the follow/unfollow scripts all sit directly under /nearby/.
     * They are separate from the /user/ follow endpoints.
     */
    public static final String URL_NEARBY_FANS = "https://" + URL_DEF_DM + "/nearby/funs.php";

    /**
     * URL_NEARBY_SEARCH_TOP is a sub-path of this search script's directory.
     */
    public static final String URL_NEARBY_SEARCH = "https://" + URL_DEF_DM + "/nearby/search.php";

    /**
     * Partner of URL_NEARBY_DELFOLLOW.
     */
    public static final String URL_NEARBY_ADDFOLLOW = "https://" + URL_DEF_DM + "/nearby/addfollow.php";

    /**
     * Partner of URL_NEARBY_ADDFOLLOW.
     */
    public static final String URL_NEARBY_DELFOLLOW = "https://" + URL_DEF_DM + "/nearby/delfollow.php";

    /**
     * Removes fans through the same "funs" spelling as URL_NEARBY_FANS.
     */
    public static final String URL_NEARBY_DELFANS = "https://" + URL_DEF_DM + "/nearby/delfuns.php";

    /**
     * Lives in /nearby/securitystaff/, unlike the other live-room controls.
     */
    public static final String URL_NEARBY_LIVE_CLOSE = "https://" + URL_DEF_DM + "/nearby/securitystaff/shut_down.php";

    /**
     * Sub-path under /nearby/search/.
     */
    public static final String URL_NEARBY_SEARCH_TOP = "https://" + URL_DEF_DM + "/nearby/search/index_top.php";
    /**********************************************************************************************/
    public static final String URL_USER_UPLOAD = "https://" + URL_DEF_DM + "/user/upload.php";
    /**
     * The directory's own script; the send, notice and reply scripts are sub-paths under
     * /nearby/chatrequest/.
     */
    public static final String URL_NEARBY_CHATREQUEST = "https://" + URL_DEF_DM + "/nearby/chatrequest.php";
    /**
     * A registration script. USER_GET_RAND_NAME is a sub-path under /user/register/.
     */
    public static final String URL_USER_REGISTER = "https://" + URL_DEF_DM + "/user/register.php";
    /**
     * A page under /help/privacy/.
     */
    public static final String URL_BUYVIP = "https://" + URL_DEF_DM + "/help/privacy/vip_pact.php";
    /**
     * Ends in .html, the only constant here with that extension.
     */
    public static final String URL_AGREEMENT = "https://" + URL_DEF_DM + "/help/policy.html";
    /**
     * The base /user/accost.php script; the /user/accost/ sub-paths are separate.
     */
    public static final String USER_SEND_HELLO = "https://" + URL_DEF_DM + "/user/accost.php";
    /**
     * Another top-level /user/ .php script.
     */
    public static final String URL_MEDAL = "https://" + URL_DEF_DM + "/user/medals.php";


    /**
     * No extension, like the other /user/viewinfo/ sub-paths.
     */
    public static final String LEAVE_GET_RECOMMEND= "https://" + URL_DEF_DM + "/user/viewinfo/leave_app_recommend";
    /**
     * Holds the same text as GET_ACTION_AD, so both names resolve to one interned String and reach
     * the same script.
     */
    public static final String FISH_TIME_COUNT = "https://" + URL_DEF_DM + "/pay/shop/shop_ad.php"; //时间统计

    /**
     * Another /user/viewinfo/ sub-path with no extension.
     */
    public static final String GET_FISH_TOKEN = "https://" + URL_DEF_DM + "/user/viewinfo/fishing_token"; // 获取token

    /**
     * Sub-path of /user/register/ with no extension.
     */
    public static final String USER_GET_RAND_NAME = "https://" + URL_DEF_DM + "/user/register/rand_nickname"; // 获取名字

    /**
     * Lives in /pay/nobility/ and has no extension.
     */
    public static final String GET_VIP_BUY_NO_INFO = "https://" + URL_DEF_DM + "/pay/nobility/index_v2";
}
