/*
 * A Realm model of a listed user that also implements CascadeDelete. Its four strings come from
 * Gson and sit behind realmGet$/realmSet$ pairs, which a managed proxy overrides to read and write
 * the stored row. cascadeDelete removes just this row, since Friend links to no other Realm
 * object.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.CascadeDelete;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A user of a home list or the recommend strip (user/followlist/json.php, nearby search).
 * new_target, when set, is a link opened instead of the profile.
 */
public class Friend extends RealmObject implements CascadeDelete {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    /**
     * 点击时打开的链接, 为空时打开资料页
     */
    @SerializedName("new_target")
    public String new_target;

    public Friend() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A friend holds no owned objects, so it only deletes itself.
     */
    @Override
    public void cascadeDelete() {
        // deleteFromRealm works only on a managed Friend inside an open write transaction; on an
        // unmanaged one Realm throws.
        deleteFromRealm();
    }

    public String realmGet$userid() {
        return this.userid;
    }

    public String realmGet$nickname() {
        return this.nickname;
    }

    public String realmGet$avatar() {
        return this.avatar;
    }

    /**
     * Returns the link unchecked; the null-or-empty test is left to the caller.
     */
    public String realmGet$new_target() {
        return this.new_target;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$new_target(String new_target) {
        this.new_target = new_target;
    }
}
