package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * A red packet as a red-packet dialog shows it.
 */
public class RedPacketInfo extends m3 {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("money")
    public String money;

    public RedPacketInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
