/*
 * Feeds JSON payloads to CustomMsgParser, both through the static parseMsg and through an
 * instance's parse. It checks the message class chosen by cmd, the fields Gson fills, the fallback
 * for unknown commands and the JSON that toJson writes back.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.msg.ClubInviteData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.DefaultCustomAttachment;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.PaymentMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMsgParserTest {

    /**
     * The instance's parse returns a MsgAttachment, while the static parseMsg returns a
     * BaseCustomMsg.
     */
    private final CustomMsgParser<Object> parser = new CustomMsgParser<>();

    @Test
    public void payloadsBecomeTheMessageClassOfTheirCmd() {
        // A gift cmd yields GiftChatMsg with the nested gift and receiver filled from info, for
        // example multi_amount 3, price 10 and receiver 8.
        BaseCustomMsg gift = CustomMsgParser.parseMsg("{\"cmd\":\"gift\",\"multi_amount\":3,\"info\":{\"from\":\"7\","
                + "\"gift\":{\"id\":\"9\",\"name\":\"玫瑰\",\"price\":10},\"toUserInfo\":{\"userid\":\"8\"}}}");
        GiftChatMsg giftMsg = (GiftChatMsg) gift;
        assertEquals(3, giftMsg.multi_amount);
        assertEquals(10, giftMsg.info.gift.realmGet$price());
        assertEquals("8", giftMsg.info.toUserInfo.userid);

        // The payload has isGift false, yet the parsed barrage reports true.
        GiftBarrageMsg barrage = (GiftBarrageMsg) CustomMsgParser.parseMsg(
                "{\"cmd\":\"DANMU_GIFT\",\"info\":{\"nickname\":\"小红\",\"content\":\"送出玫瑰\",\"isGift\":false}}");
        assertEquals("DANMU_GIFT", barrage.cmd);
        assertEquals("送出玫瑰", barrage.barrage.content);
        assertTrue(barrage.barrage.isGift);

        PaymentMsg payment = (PaymentMsg) parser.parse("{\"cmd\":\"payment\",\"info\":{\"recharge\":\"6\",\"goldcoin\":60}}");
        assertEquals("payment", payment.cmd);
        assertEquals(60, payment.goldcoin);
    }

    @Test
    public void textExtPicksTheTypeOfTheExtData() {
        // With no top-level cmd, the TEXT cmd inside info selects CommonTextMsg. A text_ext of
        // invite_club makes ext a ClubInviteData.
        CommonTextMsg text = (CommonTextMsg) CustomMsgParser.parseMsg("{\"info\":{\"cmd\":\"TEXT\",\"text\":\"来玩\","
                + "\"text_ext\":\"invite_club\",\"ext\":{}}}");
        assertEquals("来玩", text.text);
        assertTrue(text.ext instanceof ClubInviteData);
    }

    @Test
    public void unknownCmdFallsBackAndBadInputGivesNull() {
        // For an unknown cmd, parse returns a DefaultCustomAttachment that keeps the cmd, while
        // parseMsg returns null. Empty or malformed input also gives null from parse.
        MsgAttachment other = parser.parse("{\"cmd\":\"new_thing\",\"info\":{\"a\":1}}");
        assertTrue(other instanceof DefaultCustomAttachment);
        assertEquals("new_thing", ((BaseCustomMsg) other).cmd);
        assertNull(CustomMsgParser.parseMsg("{\"cmd\":\"new_thing\",\"info\":{}}"));
        assertNull(parser.parse(""));
        assertNull(parser.parse("{not json"));
    }

    @Test
    public void toJsonWrapsAllButGiftAndChatroomTop() {
        PaymentMsg payment = new PaymentMsg();
        payment.goldcoin = 5;
        // toJson(true) on a payment wraps it as type 100, with the message and its cmd under info.
        JsonObject wrapped = JsonParser.parseString(payment.toJson(true)).getAsJsonObject();
        assertEquals(100, wrapped.get("type").getAsInt());
        assertEquals("payment", wrapped.getAsJsonObject("info").get("cmd").getAsString());

        GiftChatMsg gift = new GiftChatMsg();
        gift.multi_amount = 2;
        // A gift is written flat, with cmd and multi_amount at the top level and no wrapper.
        JsonObject plain = JsonParser.parseString(gift.toJson(true)).getAsJsonObject();
        assertEquals("gift", plain.get("cmd").getAsString());
        assertEquals(2, plain.get("multi_amount").getAsInt());
    }
}
