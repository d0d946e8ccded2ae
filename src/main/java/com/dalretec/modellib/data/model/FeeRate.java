package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * One price choice of a rate list (setting/user_rate/rateList.php).
 */
public class FeeRate extends m3 {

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
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$goldcoin() {
        return this.goldcoin;
    }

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
