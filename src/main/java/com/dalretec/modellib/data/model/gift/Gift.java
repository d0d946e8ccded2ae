/*
 * Gift record that Gson fills from the annotated JSON keys and that Realm can store. On a plain
 * instance the realmGet$/realmSet$ pairs read and write the public fields directly. The
 * constructor hooks a RealmObjectProxy subclass into its Realm context before any accessor is
 * used. price is an int, so an answer without "price" leaves it at 0, not null.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A gift of the gift shop (gift/giftshop.php).
 */
public class Gift extends RealmObject {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * 图片地址
     */
    @SerializedName("src")
    public String src;

    /**
     * 价格 (金币)
     */
    @SerializedName("price")
    public int price;

    /**
     * 特效包地址, 无特效时为空
     */
    @SerializedName("special_zip")
    public String special_zip;

    /**
     * Runs for every instance, but the inject call happens only in a RealmObjectProxy subclass; a
     * Gift made with new skips it.
     */
    public Gift() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * In this class every accessor returns or stores the field unchanged, with no check or
     * conversion.
     */
    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$src() {
        return this.src;
    }

    public int realmGet$price() {
        return this.price;
    }

    public String realmGet$special_zip() {
        return this.special_zip;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$src(String src) {
        this.src = src;
    }

    public void realmSet$price(int price) {
        this.price = price;
    }

    public void realmSet$special_zip(String special_zip) {
        this.special_zip = special_zip;
    }
}
