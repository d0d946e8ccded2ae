/*
 * Records, per uid, a click time and whether the item is shown, stored in Realm and marked
 * Serializable. The constructor starts is_shown as true. copyData overwrites all three values from
 * another instance. There are no SerializedName annotations, so Gson would match JSON keys to the
 * field names as written.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dalretec_modellib_data_model_UserFlowerRealmProxyInterface;

import java.io.Serializable;

public class UserFlower extends RealmObject implements Serializable,com_dalretec_modellib_data_model_UserFlowerRealmProxyInterface {
    public String uid;
    public long click_time;
    public boolean is_shown;

    public UserFlower() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$is_shown(true);
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public long realmGet$click_time() {
        return this.click_time;
    }

    @Override
    public boolean realmGet$is_shown() {
        return this.is_shown;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;

    }

    @Override
    public void realmSet$click_time(long click_time) {
        this.click_time = click_time;
    }

    @Override
    public void realmSet$is_shown(boolean is_shown) {
        this.is_shown = is_shown;
    }

    /**
     * Writes go through the setters so that a managed target stores them in Realm, which requires
     * an open write transaction. A null argument throws NullPointerException on the first read.
     */
    public void copyData(UserFlower userFlower) {
        realmSet$uid( userFlower.realmGet$uid());
        realmSet$click_time(userFlower.realmGet$click_time());
        realmSet$is_shown(userFlower.realmGet$is_shown());
    }
}
