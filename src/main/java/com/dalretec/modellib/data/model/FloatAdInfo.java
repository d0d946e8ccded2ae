package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * The floating ad that comes with a home list: its picture and the link it opens.
 */
public class FloatAdInfo extends m3 {

    @SerializedName("img")
    public String img;

    @SerializedName("target")
    public String target;

    public FloatAdInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
