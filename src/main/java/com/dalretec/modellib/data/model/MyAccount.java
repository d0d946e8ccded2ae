/*
 * A Realm model holding the gold balance as an int behind a realmGet$/realmSet$ pair;
 * DbCacheManager keeps one row, and a missing gold key reads as 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The signed-in user's balance, cached through PayBiz.
 */
public class MyAccount extends RealmObject {

    /**
     * 金币余额
     */
    @SerializedName("gold")
    public int gold;

    public MyAccount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$gold() {
        return this.gold;
    }

    public void realmSet$gold(int gold) {
        this.gold = gold;
    }
}
