/*
 * BaseCustomMsg whose toJson ignores the send flag and returns content. A message parsed by
 * CustomAttachParser is therefore sent again exactly as received.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;

/**
 * A custom message no class maps: keeps its cmd (or type) and the raw JSON it came as, and sends that
 * JSON back unchanged.
 */
public class DefaultCustomAttachment extends BaseCustomMsg {

    /**
     * transient keeps this field out of both Gson and Java serialization of this object.
     */
    public transient String content;

    public DefaultCustomAttachment(String cmd, String content) {
        super(cmd);
        this.content = content;
    }

    @Override
    public String toJson(boolean send) {
        return content;
    }
}
