package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * The signed-in user's balance, cached through PayBiz.
 */
public class MyAccount extends m3 {

    /**
     * 金币余额
     */
    @SerializedName("gold")
    public int gold;

    public MyAccount() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    public int realmGet$gold() {
        return this.gold;
    }

    public void realmSet$gold(int gold) {
        this.gold = gold;
    }
}
