/*
 * A Realm model with two strings, img and target, filled by Gson from matching keys; either stays
 * null when the server leaves its key out.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The floating ad that comes with a home list: its picture and the link it opens.
 */
public class FloatAdInfo extends RealmObject {

    @SerializedName("img")
    public String img;

    @SerializedName("target")
    public String target;

    public FloatAdInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
