/*
 * A Realm model of two strings and a boolean, filled by Gson from the matching keys; an absent
 * isGift key leaves false.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One barrage line of a call: who wrote it and what. The parser sets isGift after parsing: true
 * for a gift barrage, false for a plain one.
 */
public class BarrageInfo extends RealmObject {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("content")
    public String content;

    @SerializedName("isGift")
    public boolean isGift;

    /**
     * Only a Realm proxy subclass binds itself to its Realm here; new BarrageInfo() stays
     * unmanaged.
     */
    public BarrageInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
