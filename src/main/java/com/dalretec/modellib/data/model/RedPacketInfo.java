/*
 * A Realm model of three strings, id, title and money, filled by Gson; money stays text, so any
 * sum needs it parsed first.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A red packet as a red-packet dialog shows it.
 */
public class RedPacketInfo extends RealmObject {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("money")
    public String money;

    public RedPacketInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
