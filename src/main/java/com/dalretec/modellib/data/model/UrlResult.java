/*
 * Holds four values that Gson reads from the JSON keys ca, dm, info and code, and that Realm can
 * store. code is an int and the other three are text. No primary key is declared, so each copy
 * into Realm adds a row instead of replacing one.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_UrlResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * url所带参数
 */
public class UrlResult extends RealmObject implements com_dalretec_modellib_data_model_UrlResultRealmProxyInterface {
    @SerializedName("ca")
    public String ca;
    @SerializedName("dm")
    public String dm;
    @SerializedName("info")
    public String info;
    /**
     * A missing code key leaves this at the Java default of 0, so a 0 here cannot be told apart
     * from an absent value.
     */
    @SerializedName("code")
    public int code;

    public UrlResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$ca() {
        return this.ca;
    }

    @Override
    public int realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$dm() {
        return this.dm;
    }

    @Override
    public String realmGet$info() {
        return this.info;
    }

    @Override
    public void realmSet$ca(String ca) {
        this.ca = ca;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$dm(String dm) {
        this.dm = dm;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }
}
