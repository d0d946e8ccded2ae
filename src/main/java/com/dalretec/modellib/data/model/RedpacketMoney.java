package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * What claiming a red packet granted (user/getredpacket.php).
 */
public class RedpacketMoney extends m3 {

    @SerializedName("money")
    public String money;

    public RedpacketMoney() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
