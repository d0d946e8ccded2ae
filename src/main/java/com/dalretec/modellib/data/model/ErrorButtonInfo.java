/*
 * A Realm model holding two strings, content and button, that Gson fills from keys of the same
 * names; an absent key leaves null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A SYSTEM_PROMPT 202 tip: its text and its button label.
 */
public class ErrorButtonInfo extends RealmObject {

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public String button;

    public ErrorButtonInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
