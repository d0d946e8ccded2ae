package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * The session the server hands out at sign-in: the user id and token sent as UID/TOKEN headers,
 * and ftoken, the game token fetched later (user/viewinfo/fishing_token).
 */
public class LoginInfo extends m3 {

    @SerializedName("userid")
    public String userid;

    @SerializedName("token")
    public String token;

    /**
     * 游戏 token, 首次打开游戏时获取
     */
    @SerializedName("ftoken")
    public String ftoken;

    public LoginInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }
}
