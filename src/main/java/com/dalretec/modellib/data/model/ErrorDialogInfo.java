/*
 * A Realm model of three strings that Gson reads from title, content and button; nothing here
 * checks them, so any of them may be null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * What the error dialog (ErrorCode207Dialog) shows: a title, a text and a button label.
 */
public class ErrorDialogInfo extends RealmObject {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public String button;

    /**
     * Binds only proxy instances to their Realm.
     */
    public ErrorDialogInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
