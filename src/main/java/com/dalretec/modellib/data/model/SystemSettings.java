/*
 * Stores per-user message and call settings as a single Realm row. The constructor fixes the
 * primary key to 1, so copyToRealmOrUpdate on any instance replaces that same row unless JSON set
 * a different _id. Gson maps the JSON keys msgaccept, callaccept, is_say_hello, userid and
 * msgcharge onto the fields. is_say_hello and userid are text, and the other three are ints that
 * default to 0 when their key is missing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_dalretec_modellib_data_model_SystemSettingsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;

public class SystemSettings extends RealmObject implements com_dalretec_modellib_data_model_SystemSettingsRealmProxyInterface {
    /**
     * Only this field carries Expose. Under a Gson built with
     * excludeFieldsWithoutExposeAnnotation(), it would be the only field read or written.
     */
    @PrimaryKey
    @Expose
    public long _id;
    public SystemSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the realm$injectObjectContext() call, so every new instance starts with
        // key 1. A JSON field named _id would overwrite it during parsing.
        realmSet$_id(1L);
    }

    @SerializedName("msgaccept")
    public int msgaccept;

    @SerializedName("callaccept")
    public int callaccept;

    @SerializedName("is_say_hello")
    public String is_say_hello;

    @SerializedName("userid")
    public String userid;
    @SerializedName("msgcharge")
    public int msgcharge;

    @Override
    public long realmGet$_id() {
        return _id;
    }

    @Override
    public int realmGet$callaccept() {
        return callaccept;
    }

    @Override
    public String realmGet$is_say_hello() {
        return is_say_hello;
    }

    @Override
    public int realmGet$msgaccept() {
        return msgaccept;
    }

    @Override
    public int realmGet$msgcharge() {
        return msgcharge;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    /**
     * The constructor calls this. Once an object is managed, Realm rejects a change to its primary
     * key, so calling this again on a stored row fails rather than moving it.
     */
    @Override
    public void realmSet$_id(long _id) {
        this._id = _id;

    }

    @Override
    public void realmSet$callaccept(int callaccept) {
        this.callaccept = callaccept;

    }

    @Override
    public void realmSet$is_say_hello(String is_say_hello) {
        this.is_say_hello = is_say_hello;

    }

    @Override
    public void realmSet$msgaccept(int msgaccept) {
        this.msgaccept = msgaccept;

    }

    @Override
    public void realmSet$msgcharge(int msgcharge) {
        this.msgcharge = msgcharge;

    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;

    }
}
