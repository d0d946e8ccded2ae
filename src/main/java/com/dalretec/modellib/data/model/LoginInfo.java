/*
 * A Realm model of three session strings filled by Gson; DbCacheManager keeps at most one and
 * replaces it on each setLoginInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The session the server hands out at sign-in: the user id and token sent as UID/TOKEN headers,
 * and ftoken, the game token fetched later (user/viewinfo/fishing_token).
 */
public class LoginInfo extends RealmObject {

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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both getters read the fields directly and may answer null when a key was missing, so callers
     * building request headers must handle that.
     */
    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }
}
