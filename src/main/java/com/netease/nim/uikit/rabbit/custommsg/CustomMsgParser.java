/*
 * Turns the JSON string of a custom message into a typed message object, through the SDK's
 * MsgAttachmentParser interface, whose parse method receives that string. parse first tries the
 * static parseMsg and hands the same string to the parser held in customAttachParser only when
 * parseMsg returns null. parseMsg reads a command string, preferring the "cmd" inside the "info"
 * object over the top-level one. It maps that command through one chain of exact string
 * comparisons to a message class, which Gson fills, mostly from "info" alone. Text commands go
 * through parseWithTEXT, which picks the generic payload type from a "text_ext" field. One shared
 * static Gson serves all of it, and any failure inside parseMsg becomes a null result rather than
 * an exception.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.CustomAttachParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BlackScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ChatctrlMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLinkApplyDealMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLinkApplyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLocationLockMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubRefreshLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubRefreshMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CustomCmdMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastJoinRoomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastRequestMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FreeCallMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.MsgPlacement;
import com.netease.nim.uikit.rabbit.custommsg.msg.NewFastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsUrlTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoVerifyMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.orhanobut.logger.Logger;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.msg.ClubInviteData;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.data.model.msg.RandomBoxData;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 自定义消息解析器
 */
public class CustomMsgParser <K>implements MsgAttachmentParser {

    /**
     * Second parser, used by parse only when parseMsg returns null; each CustomMsgParser instance
     * holds its own, fixed at construction.
     */
    public final CustomAttachParser customAttachParser = new CustomAttachParser();

    /**
     * Key of the command string, looked up first inside "info" and, only when "info" has no such
     * key, at the top level of the JSON.
     */
    public static final String CMD = "cmd";
    /**
     * Shared by every static method here and public to other code; the static block below builds
     * it once, so it exists before parseMsg can run.
     */
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
    }

    /**
     * Returns null when the JSON is malformed, has no "info" object, yields an empty or unknown
     * command, or when any step throws. Example: {"info":{"cmd":"payment",...}} gives a PaymentMsg
     * built from the "info" object only, and the outer fields are ignored. That null result is
     * what lets parse fall back to its second parser.
     */
    public static BaseCustomMsg parseMsg(String json) {
        // Both log calls run before parsing, so input that fails below still shows up in the logs.
        Logger.json(json);
        BaseCustomMsg msg = null;
        try {
            Log.i("小明查看json", "parseMsg:========= " + json);
            // A malformed string throws here, ends in the catch below and gives null.
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            // Without an "info" key, info is null and the has call below throws a
            // NullPointerException, so such messages come back null even when a top-level "cmd"
            // exists; an "info" that is not an object fails the same way with a cast error.
            JsonObject info = jsonObject.getAsJsonObject("info");
            String cmd = "";
            // The inner command wins: when "info" has a "cmd" key, the top-level "cmd" is never
            // read.
            if (info.has(CMD)) {
                JsonElement cmdElement = info.get(CMD);
                // A JSON null command leaves cmd as the empty string, which matches no branch, so
                // the result is null.
                if (!cmdElement.isJsonNull()) {
                    cmd = cmdElement.getAsString();
                }
            } else {
                // Reached only when "info" lacks "cmd"; if the top level lacks it too, get returns
                // null, getAsString throws and the result is again null.
                cmd = gson.fromJson(json, JsonObject.class).get(CMD).getAsString();
            }
            // Each command string appears in only one test, so branch order does not change the
            // result; matching is exact and case-sensitive, so "text" or "Gift" match nothing.
            // Both commands here share parseWithTEXT, which sees only the "info" object.
            if("TEXT".equals(cmd) || "CUSTOM_BOX".equals(cmd)){
                msg = parseWithTEXT(info);
            }else if ("gift".equals(cmd)) {
                // Unlike most branches, this one maps the whole JSON string, so GiftChatMsg sees
                // the top-level fields as well as "info".
                msg = gson.fromJson(json, GiftChatMsg.class);
            } else if ("payment".equals(cmd)) {
                msg = gson.fromJson(info, PaymentMsg.class);
            } else if ("payment_vip".equals(cmd)) {
                msg = gson.fromJson(info, PaymentVIPMsg.class);
            } else if ("endcall".equals(cmd)) {
                msg = gson.fromJson(info, EndcallMsg.class);
            } else if ("live_notice".equals(cmd)) {
                msg = gson.fromJson(info, LiveNoticeMsg.class);
            } else if ("video_verify".equals(cmd)) {
                msg = gson.fromJson(info, VideoVerifyMsg.class);
            } else if ("TIPS_TEXT".equals(cmd)) {
                msg = gson.fromJson(info, TipsTextMsg.class);
            } else if ("TIPS_URL_TEXT".equals(cmd)) {
                msg = gson.fromJson(info, TipsUrlTextMsg.class);
            } else if ("chatctrl".equals(cmd)) {
                msg = gson.fromJson(info, ChatctrlMsg.class);
            } else if ("RICH_TEXT".equals(cmd)) {
                msg = gson.fromJson(info, RichTextMsg.class);
            }else if ("updateguardscore".equals(cmd)) {
                msg = gson.fromJson(info, UpdateguardscoreMsg.class);
            }else if ("blackScreen".equals(cmd)) {
                msg = gson.fromJson(info, BlackScreenMsg.class);
            }else if ("requestDeal".equals(cmd)) {
                msg = gson.fromJson(info, FastRequestMsg.class);
            }else if ("guard".equals(cmd)) {
                msg = gson.fromJson(info, GuardMsg.class);
            }else if ("videotext".equals(cmd)) {//访客面板留言
                msg = gson.fromJson(info, VideoTextMsg.class);
            }else if ("supeiVideo".equals(cmd)) {
                msg = gson.fromJson(info, NewFastVideoInviteMsg.class);
            }else if ("redpacket_normal".equals(cmd)) {
                msg = gson.fromJson(info, RedPacketMsg.class);
            }else if ("GIFT_WINNING".equals(cmd)) {//中奖
                msg = gson.fromJson(info, GiftPrizeMsg.class);
            }else if ("DANMU_GIFT".equals(cmd)) {//礼物弹幕
                // Barrage messages are built by hand: the command goes to the constructor, only
                // the barrage payload is read from "info", and isGift is then set to true, so the
                // flag never depends on what the JSON carried.
                GiftBarrageMsg giftBarrageMsg = new GiftBarrageMsg(cmd);
                giftBarrageMsg.barrage = gson.fromJson(info, BarrageInfo.class);
                giftBarrageMsg.barrage.isGift = true;
                msg = giftBarrageMsg;
            }else if ("DANMU_GENERAL".equals(cmd)) {//普通弹幕
                // Same shape as the gift barrage, with isGift set to false.
                BarrageMsg barrageMsg = new BarrageMsg(cmd);
                barrageMsg.barrage = gson.fromJson(info, BarrageInfo.class);
                barrageMsg.barrage.isGift = false;
                msg = barrageMsg;
            }else if ("UPDATE_EX".equals(cmd)) {//更新用户信息
                msg = gson.fromJson(info, UpdateExtMsg.class);
            }else if ("CHATROOM_JOIN".equals(cmd)) {//加入聊天室
                msg = gson.fromJson(info, TeamJoinMsg.class);
            }else if ("Living_Like".equals(cmd)) {//点赞
                msg = gson.fromJson(info, LiveLikeMsg.class);
            }else if ("livetext".equals(cmd)) {//文本
                msg = gson.fromJson(info, LiveTextMsg.class);
            }else if ("LIVE_INTERACTIVE".equals(cmd)) {//踢出房间
                msg = gson.fromJson(info, LiveKickOutMsg.class);
            }else if ("LIVE_END".equals(cmd)) {//直播结束
                msg = gson.fromJson(info, LiveCloseMsg.class);
            }else if ("LIVE_WARNING".equals(cmd)) {//警告
                msg = gson.fromJson(info, LiveWarnMsg.class);
            }else if ("joinSupeiRoom".equals(cmd)) {//秀场急速聊天房----加入房间
                msg = gson.fromJson(info, FastJoinRoomMsg.class);
            }else if ("LIVING_LEAVE".equals(cmd)) {//离开直播间
                msg = gson.fromJson(info, LiveLeaveMsg.class);
            }else if ("LIVING_BACK".equals(cmd)) {//返回直播间
                msg = gson.fromJson(info, LiveBackMsg.class);
            }else if ("Living_AgreeConnectVideo".equals(cmd) || "Living_PushVideo".equals(cmd)) {//同意连线
                msg = gson.fromJson(info, LiveLinkMsg.class);
            }else if ("COUNT_DOWN".equals(cmd)) {//倒计时
                msg = gson.fromJson(info, AvCountDownMsg.class);
            }else if ("SYSTEM_PROMPT".equals(cmd)) {//系统提示
                msg = gson.fromJson(info, GlobalTipsMsg.class);
            }else if ("living_SpeakingUsersReport".equals(cmd) || "living_SpeakingMasterReport".equals(cmd)) {//音量大小
                msg = gson.fromJson(info, AVolumeMsg.class);
            }else if ("MSGROOMNAME".equals(cmd)) {//房间名改变
                msg = gson.fromJson(info, RoomChangeMsg.class);
            }else if ("endcamera".equals(cmd)) {//关闭摄像头
                msg = gson.fromJson(info, CloseCameraMsg.class);
            }else if ("FULLSCREEN".equals(cmd)) {//全屏展示自定义消息
                msg = gson.fromJson(info, FullScreenMsg.class);
            }else if ("LIVE_DICE".equals(cmd)) {//骰子
                msg = gson.fromJson(info, LiveDiceMsg.class);
            }else if ("AUTO_SHUTDOWN".equals(cmd)) {//直播间异常断开
                msg = gson.fromJson(info, LiveLinkBrokenMsg.class);
            }else if ("UPDATE_SESSION_DATA".equals(cmd)) {//更新会话数据
                msg = gson.fromJson(info, UpdateSessionDataMsg.class);
            }else if ("REMIND_MSG".equals(cmd)) {//提醒
                msg = gson.fromJson(info, LiveRemindMsg.class);
            }else if ("room_abnormal_out".equals(cmd)) {//异常断线
                msg = gson.fromJson(info, TeamReJoinMsg.class);
            }else if ("room_admin_out".equals(cmd)) {//踢出直播间
                msg = gson.fromJson(info, TeamKickOutMsg.class);
            }else if ("chatroom_top".equals(cmd)) {//置顶
                // Like the gift branch, this maps the whole JSON rather than "info".
                msg = gson.fromJson(json, MsgPlacement.class);
            }else if ("refresh_party".equals(cmd)) {//房间刷新
                msg = gson.fromJson(info, ClubRefreshMsg.class);
            }else if ("video_joinroom_invite".equals(cmd)) {//急速聊天通知
                msg = gson.fromJson(info, FastVideoInviteMsg.class);
            }else if ("GlobalPopUp".equals(cmd)) {//补呼消息
                msg = gson.fromJson(info, FreeCallMsg.class);
            }else if ("endmicrophone".equals(cmd)) {//关闭麦克风
                msg = gson.fromJson(info, ClubCloseMicMsg.class);
            }else if ("auto_disconnect".equals(cmd)) {//断线
                msg = gson.fromJson(info, ClubAutoBrokenMsg.class);
            }else if ("location_lock".equals(cmd)) {//位置锁定
                msg = gson.fromJson(info, ClubLocationLockMsg.class);
            }else if ("TOOLTIP_DOT".equals(cmd)) {
                msg = gson.fromJson(info, ToolTipsMsg.class);
            }else if ("update_notice".equals(cmd)) {//房间公告
                msg = gson.fromJson(info, ClubNoticeMsg.class);
            }else if ("club_refresh_link".equals(cmd)) {//房间连线列表刷新
                msg = gson.fromJson(info, ClubRefreshLinkMsg.class);
            }else if ("CONNECT_ASK".equals(cmd)) {//连麦请求
                msg = gson.fromJson(info, ClubLinkApplyMsg.class);
            }else if ("DEAL_CONNECT_ASK".equals(cmd)) {//连麦处理
                msg = gson.fromJson(info, ClubLinkApplyDealMsg.class);
            }else if ("update_qinmidu_level".equals(cmd)) {//贝壳
                msg = gson.fromJson(info, UpdateShellMsg.class);
            }else if ("call_count_down".equals(cmd)) {//通话倒计时
                msg = gson.fromJson(info, EndCallTipsMsg.class);
            }else if ("supei_audio_edition".equals(cmd)) {//判断是不是语音超版
                msg = gson.fromJson(info, FastNertcMatchMsg.class);
            }else if ("NO_FACE_FREE_CALL".equals(cmd)) {//人脸检测
                msg = gson.fromJson(info, FaceCheckMsg.class);
            }else if ("check_id_card".equals(cmd)) {//身份证验证
                msg = gson.fromJson(info, UserCardVerifyMsg.class);
            }else if ("JOIN_CONNECTION".equals(cmd) || "Living_Reconnect".equals(cmd)|| "new_audit".equals(cmd)|| "show_luck_draw".equals(cmd)|| "hidden_luck_draw".equals(cmd)) {//仅含命令的消息
                msg = new CustomCmdMsg(cmd);
            }
        } catch (Exception e1) {
            // Errors are only printed, never rethrown, so callers get null and cannot tell a parse
            // error from an unknown command.
            e1.printStackTrace();
        }
        // An unmatched command also leaves msg null, the same result as a failure.
        return msg;
    }

    /**
     * The "text_ext" string of the passed object picks the payload type: "invite_club" gives
     * ClubInviteData, "random_box" gives RandomBoxData, and any other value keeps ComMsgExtData.
     * Example: {"cmd":"TEXT","text_ext":"random_box",...} returns CommonTextMsg<RandomBoxData>. A
     * JSON null, object or array in text_ext also throws from getAsString and takes the raw-type
     * path. Exceptions from the final fromJson are not caught here; parseMsg catches them.
     */
    public static CommonTextMsg parseWithTEXT(JsonObject msg){
        // Default type, kept when text_ext holds a value other than the two checked below.
        Type textType = new TypeToken<CommonTextMsg<ComMsgExtData>>() {
        }.getType();
        String type;
        try {
            // get returns null when text_ext is absent, so the NPE from getAsString is what sends
            // this to the catch.
            type = msg.get("text_ext").getAsString();
        } catch (Exception e1) {
            // 没有 text_ext 时按原始类型解析
            return gson.fromJson(msg, CommonTextMsg.class);
        }
        // Each TypeToken is an anonymous subclass, so its generic argument survives erasure and
        // Gson can build the payload field with the chosen class.
        if("invite_club".equals(type)){
            textType = new TypeToken<CommonTextMsg<ClubInviteData>>() {}.getType();
        }else if("random_box".equals(type)){
            textType = new TypeToken<CommonTextMsg<RandomBoxData>>() {}.getType();
        }
        // The result is unchecked; the generic parameter is only enforced through the TypeToken
        // passed to Gson.
        return gson.fromJson(msg, textType);
    }

    /**
     * Entry point of the MsgAttachmentParser interface: logs the raw string, then tries parseMsg
     * before anything else.
     */
    @Override
    public MsgAttachment parse(String json) {
        Log.i("查看json解析", "parse: =========="+json);
        MsgAttachment msg = parseMsg(json);
        // A null from parseMsg covers unknown commands, missing fields and malformed JSON alike,
        // so all of those go to customAttachParser with the same raw string.
        if(msg == null){
            msg = customAttachParser.parse(json);
        }
        // Whatever customAttachParser returns is passed back unchanged.
        return msg;
    }
}
