package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * A SYSTEM_PROMPT 202 tip: its text and its button label.
 */
public class ErrorButtonInfo extends m3 {

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public String button;

    public ErrorButtonInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
