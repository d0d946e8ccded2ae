/*
 * MsgAttachmentParser that accepts any JSON object, takes a cmd string from up to three places,
 * and wraps the unchanged input in DefaultCustomAttachment. Every kind of parse error ends in null
 * instead of reaching the caller.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Fallback parser for custom payloads CustomMsgParser cannot map: any JSON object becomes a
 * {@link DefaultCustomAttachment} named by its cmd ("info".cmd, then cmd, then type) and holding the raw
 * JSON. Anything that is not a JSON object gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        try {
            // Malformed text throws here and lands in the catch below. Valid JSON that is not an
            // object, such as [1,2], gives null at the next check.
            JsonElement element = JsonParser.parseString(json);
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            String cmd = null;
            JsonElement info = object.get("info");
            // Lookup order is "info".cmd, then top-level cmd, then type. For example,
            // {"info":{"cmd":"a"},"cmd":"b"} gives "a".
            if (info != null && info.isJsonObject()) {
                cmd = stringOf(info.getAsJsonObject().get("cmd"));
            }
            if (cmd == null) {
                cmd = stringOf(object.get("cmd"));
            }
            if (cmd == null) {
                cmd = stringOf(object.get("type"));
            }
            // cmd is still null when none of the three keys holds a primitive, but the attachment
            // is made anyway.
            return new DefaultCustomAttachment(cmd, json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only primitives are accepted. Numbers and booleans become their text (5 gives "5"), while an
     * object, an array or a JSON null gives null, so the next key is tried.
     */
    private static String stringOf(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }
}
