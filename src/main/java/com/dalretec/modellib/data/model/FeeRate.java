/*
 * A Realm model for one price choice: two strings and an int state, each behind a
 * realmGet$/realmSet$ pair that a managed proxy overrides to reach the stored column.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One price choice of a rate list (setting/user_rate/rateList.php).
 */
public class FeeRate extends RealmObject {

    /**
     * 显示文字
     */
    @SerializedName("name")
    public String name;

    /**
     * 金币数
     */
    @SerializedName("goldcoin")
    public String goldcoin;

    /**
     * 0 不可选, 1 可选, 2 已选
     */
    @SerializedName("selected")
    public int selected;

    public FeeRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$name() {
        return this.name;
    }

    /**
     * goldcoin is text, so any sum or comparison needs it parsed to a number first.
     */
    public String realmGet$goldcoin() {
        return this.goldcoin;
    }

    /**
     * A missing key leaves 0, which per the field's note is the not-selectable state.
     */
    public int realmGet$selected() {
        return this.selected;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$goldcoin(String goldcoin) {
        this.goldcoin = goldcoin;
    }

    public void realmSet$selected(int selected) {
        this.selected = selected;
    }
}
