/*
 * Maps only userid, the key the whole message is cached under; Gson skips any other payload fields
 * when parsing into this class.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * A user's data changed ({@link CustomMsgType#UPDATE_EX}); the whole message is cached under userid.
 */
public class UpdateExtMsg extends BaseCustomMsg {

    @SerializedName("userid")
    public String userid;

    public UpdateExtMsg() {
        super(CustomMsgType.UPDATE_EX);
    }
}
