package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * One barrage line of a call: who wrote it and what. The parser sets isGift after parsing: true
 * for a gift barrage, false for a plain one.
 */
public class BarrageInfo extends m3 {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("content")
    public String content;

    @SerializedName("isGift")
    public boolean isGift;

    public BarrageInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
