/*
 * Two Gson-mapped strings, name and id_card, both null when absent; the constructor fixes the cmd
 * to USER_CARD_VERIFY.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * ID card check asked ({@link CustomMsgType#USER_CARD_VERIFY}): the name and ID number to confirm.
 */
public class UserCardVerifyMsg extends BaseCustomMsg {

    @SerializedName("name")
    public String name;

    @SerializedName("id_card")
    public String id_card;

    public UserCardVerifyMsg() {
        super(CustomMsgType.USER_CARD_VERIFY);
    }
}
