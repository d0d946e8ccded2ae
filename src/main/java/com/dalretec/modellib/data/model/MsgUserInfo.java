/*
 * A Realm model of three user strings that is also Serializable, so the same type can be stored or
 * passed through Java serialization. from builds one out of a full profile.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The short user record carried inside IM messages (caller of an invite, receiver of a gift).
 */
public class MsgUserInfo extends RealmObject implements Serializable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    public MsgUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The short record of a profile; null gives null.
     */
    public static MsgUserInfo from(UserInfo userInfo) {
        if (userInfo == null) return null;
        // Builds a new unmanaged object with just id, nickname and avatar, read through UserInfo's
        // realmGet$ accessors; gender, vip and the rest are dropped.
        MsgUserInfo info = new MsgUserInfo();
        info.userid = userInfo.realmGet$userid();
        info.nickname = userInfo.realmGet$nickname();
        info.avatar = userInfo.realmGet$avatar();
        return info;
    }
}
