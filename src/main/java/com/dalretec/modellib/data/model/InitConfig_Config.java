/*
 * A Realm model for the config block: a link to a UserExt object and two int switches behind
 * realmGet$/realmSet$ pairs. Gson leaves an absent switch at 0, which reads as off.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The config block of InitConfig.
 */
public class InitConfig_Config extends RealmObject {

    /**
     * 资料选项: 学历, 情感经历, 生活方式 ...
     */
    @SerializedName("user_ext")
    public UserExt user_ext;

    /**
     * 1: 显示浮动广告
     */
    @SerializedName("party_status")
    public int party_status;

    /**
     * 1: 受限模式
     */
    @SerializedName("limited")
    public int limited;

    public InitConfig_Config() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Null when user_ext is absent; readers of the profile options must check it.
     */
    public UserExt realmGet$user_ext() {
        return this.user_ext;
    }

    public int realmGet$party_status() {
        return this.party_status;
    }

    /**
     * DbCacheManager.limited tests this for exactly 1, so 2 or any other value counts as not
     * limited.
     */
    public int realmGet$limited() {
        return this.limited;
    }

    public void realmSet$user_ext(UserExt user_ext) {
        this.user_ext = user_ext;
    }

    public void realmSet$party_status(int party_status) {
        this.party_status = party_status;
    }

    public void realmSet$limited(int limited) {
        this.limited = limited;
    }
}
