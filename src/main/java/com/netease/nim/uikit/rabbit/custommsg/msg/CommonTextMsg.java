/*
 * Gson-mapped text payload: the text, a code and error dialog data sit beside a generic ext whose
 * concrete type T depends on how the caller parses it.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Text message ({@link CustomMsgType#TEXT}) or custom box ({@link CustomMsgType#CUSTOM_BOX}); text_ext
 * names the kind of the ext data, whose type the parser picks.
 */
public class CommonTextMsg<T> extends BaseCustomMsg {

    @SerializedName("text")
    public String text;

    @SerializedName("text_ext")
    public String text_ext;

    @SerializedName("code")
    public String code;

    @SerializedName("errorDialogInfo")
    public ErrorDialogInfo errorDialogInfo;

    /**
     * T is erased at runtime, so Gson fills ext as T only when handed the full generic type; with
     * the raw class it gets Gson's default map or list form.
     */
    @SerializedName("ext")
    public T ext;

    /**
     * The no-arg constructor presets cmd TEXT; nothing in this class switches it to CUSTOM_BOX.
     */
    public CommonTextMsg() {
        super(CustomMsgType.TEXT);
    }
}
