package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * What the error dialog (ErrorCode207Dialog) shows: a title, a text and a button label.
 */
public class ErrorDialogInfo extends m3 {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public String button;

    public ErrorDialogInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }
}
