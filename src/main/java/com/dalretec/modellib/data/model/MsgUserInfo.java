package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

import java.io.Serializable;

/**
 * The short user record carried inside IM messages (caller of an invite, receiver of a gift).
 */
public class MsgUserInfo extends m3 implements Serializable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    public MsgUserInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    /**
     * The short record of a profile; null gives null.
     */
    public static MsgUserInfo from(UserInfo userInfo) {
        if (userInfo == null) return null;
        MsgUserInfo info = new MsgUserInfo();
        info.userid = userInfo.realmGet$userid();
        info.nickname = userInfo.realmGet$nickname();
        info.avatar = userInfo.realmGet$avatar();
        return info;
    }
}
