/*
 * One item of an extended profile category, made of an id string and a display value read by Gson
 * from the JSON keys id and value. There is no primary key, so saving the same id twice into Realm
 * creates two rows rather than merging them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_UserExtItrmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 扩展属性  学历 性格特点  生活方式 年收入
 */
public class UserExtItrm extends RealmObject implements com_dalretec_modellib_data_model_UserExtItrmRealmProxyInterface {
    /**
     * 类型id
     */
    @SerializedName("id")
    public String id;

    /**
     * 类型中文: 高中,大学等
     */
    @SerializedName("value")
    public String value;

    /**
     * When Gson parses a UserExt list, it builds each element through this no-argument
     * constructor.
     */
    public UserExtItrm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
