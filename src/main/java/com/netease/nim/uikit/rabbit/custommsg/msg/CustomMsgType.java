/*
 * Holds the cmd values that tag custom messages, and a receiver matches an incoming cmd against
 * these strings. Interface fields are implicitly public static final. Only the values travel,
 * never the constant names, so each value must match the sender exactly, case included.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public interface CustomMsgType {
    // 派对/内容供应商/机构 相关消息
	String UPDATE_EX = "UPDATE_EX";// 通用信息
	String DANMU_GIFT = "DANMU_GIFT";// 弹幕消息（礼物）
	String DANMU_GENERAL = "DANMU_GENERAL";// 弹幕消息（普通）
	String MSGROOMNAME = "MSGROOMNAME";// 派对房间名
	// 通用信息flag定义
	String GIFT = "gift";// 礼物
	String GIFT_MULTI_END = "GIFT_MULTI_END";// 连送多个礼物消息
	String VIDEOTEXT = "videotext";// 视频认证
	String VIDEO_VERIFY = "video_verify";//认证
	String INVITE_VIDEOVERIFY = "invite_videoverify";// 认证
	String PAYMENT = "payment";// 支付
	String PAYMENT_VIP = "payment_vip";// vip送礼
	String STREAMSTART = "streamstart";
	String END_CALL = "endcall";
	/**
	 * The constant name and its value differ here (call_count_down), as for several entries below,
	 * so match on the value.
	 */
	String END_CALL_TIPS = "call_count_down";
	String CUSTOM_BOX = "CUSTOM_BOX";
	String TOOLTIP_DOT = "TOOLTIP_DOT";
	String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";
	String USER_CARD_VERIFY = "check_id_card";
	String UPDATE_SHELL = "update_qinmidu_level";
	String KICK_RECONECTION = "room_abnormal_out";
	String KICK_OUT_ROOM = "room_admin_out";
	String REMIND_MSG = "REMIND_MSG";
	String GUARD = "guard";
	String ENTER_SCENE = "ENTER_SCENE";
	String QUIT_SCENE = "QUIT_SCENE";

    // table
	String LIVE_DICE = "LIVE_DICE"; //投色子
	String SWITCH = "switch";
	String COUNT_DOWN = "COUNT_DOWN";
	String CONNECT_ASK = "CONNECT_ASK";
	String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";
	String JOIN_CONNECTION = "JOIN_CONNECTION";
	String CHATROOM_JOIN = "CHATROOM_JOIN"; // 直播间进入提示
	/**
	 * The name has an extra underscore, but the value is CHATROOM_QUIT.
	 */
	String CHAT_ROOM_QUIT = "CHATROOM_QUIT";// 直播间推出提示
	String LIVE_END = "LIVE_END";// 直播结束提示
	String LIVE_LIKE = "Living_Like";
	String REDPACKET_NORMAL = "redpacket_normal";
	String REFRESH_PARTY = "refresh_party";
	String SUPEI_AUDIO_EDITION = "supei_audio_edition";
	String NO_FACE_FREE_CALL = "NO_FACE_FREE_CALL";
	//==============================================================================================
    // live
    String LIVING_BACK = "LIVING_BACK";
    String LIVING_LEAVE = "LIVING_LEAVE";
    String LIVE_WARNING = "LIVE_WARNING";// 直播警告
    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE"; //直播间的互动权限消息
    String FULLSCREEN = "FULLSCREEN";
    /**
     * Fixed cmd of BlackScreenMsg.
     */
    String BLACK_SCREEN = "blackScreen";//黑屏提示

    // room live
    String RICH_TEXT = "RICH_TEXT";// 超级弹幕
    String TIPS_TEXT = "TIPS_TEXT"; //系统不同颜色字体提示消息
    String TIPS_URL_TEXT = "TIPS_URL_TEXT"; //系统带超链接的提示消息
    String UPDATE_GUARD_SCORE = "updateguardscore";// 更新守护值
    String NIM_USER_INFO_DATA = "NIM_USER_INFO_DATA";
    /**
     * Fixed cmd of FastJoinRoomMsg.
     */
    String JOIN_SUPEI_ROOM = "joinSupeiRoom";
    String LIVE_TEXT = "livetext";

	String TEXT = "TEXT";
	String LIVE_NOTICE = "live_notice";// 直播中提醒消息
	/**
	 * Like GIFT, BaseCustomMsg sends this flat rather than wrapped.
	 */
	String CHATROOM_TOP = "chatroom_top";
	String CHAT_CTRL = "chatctrl";
	String SYSTEM_PROMPT = "SYSTEM_PROMPT";

    // live relative app
    String  SHOW_LUCK_DRAW = "show_luck_draw";   //展现抽奖图标
    String  HIDDEN_LUCK_DRAW = "hidden_luck_draw";   //隐藏抽奖图标
	/**
	 * Fixed cmd of FastRequestMsg; its value is requestDeal.
	 */
	String AGAIN_REQUEST_SUPEI = "requestDeal";
	/**
	 * A separate value from NEW_FAST_VIDEO_INVITE below; the two are not interchangeable.
	 */
	String FAST_VIDEO_INVITE = "video_joinroom_invite";
	/**
	 * Fixed cmd of NewFastVideoInviteMsg.
	 */
	String NEW_FAST_VIDEO_INVITE = "supeiVideo";
	String FAST_VIDEO_AGREE = "fast_video_agree";
	String NEW_CLUB_APPLY="new_audit";
	String CLUB_REFRESH_LINK = "club_refresh_link";
	String CLUB_CLOSE_MIC = "endmicrophone";
	String CLUB_AUTO_BROKEN = "auto_disconnect";
	String CLUB_LOCATION_LOCK = "location_lock";
	String CLUB_UPDATE_NOTICE = "update_notice";
	String GIFT_WINNING = "GIFT_WINNING";
	String CLOSE_CAMERA = "endcamera";
	String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";
	String Living_PushVideo = "Living_PushVideo"; //推视频
	String Living_AgreeConnectVideo = "Living_AgreeConnectVideo";
	String Living_Reconnect = "Living_Reconnect";
	/**
	 * These names keep mixed case; this value begins with lowercase living_ while the name starts
	 * with Living_.
	 */
	String Living_SpeakingUsersReport = "living_SpeakingUsersReport";
	String living_SpeakingMasterReport = "living_SpeakingMasterReport";

	String GLOBAL_POP_UP = "GlobalPopUp";

}
