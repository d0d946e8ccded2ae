/*
 * A Realm model with two string fields read through getters and a select_list tree built from
 * plain nested classes. Gson fills the tree, so reaching a button means walking select_list,
 * unlimited and btn_list in turn. Each step is null when its key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * The texts of the fast-match page (user/supei/supei_index_text): the match switch state, the
 * tip line and the match buttons.
 */
public class FastTextBean extends RealmObject {

    /**
     * 速配开关: "1" 开启
     */
    @SerializedName("supei")
    public String supei;

    /**
     * 提示文字
     */
    @SerializedName("text_one")
    public String text_one;

    @SerializedName("select_list")
    public SelectListDTO select_list;

    public FastTextBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Answers the raw string; test it with "1".equals(...) so that a null from a missing key gives
     * false.
     */
    public String getSupei() {
        return supei;
    }

    public String getTextOne() {
        return text_one;
    }

    public static class SelectListDTO {
        @SerializedName("unlimited")
        public UnlimitedDTO unlimited;

        public static class UnlimitedDTO {
            /**
             * Keeps the order of the JSON array; null, not empty, when the key is missing.
             */
            @SerializedName("btn_list")
            public List<BtnListDTO> btn_list;

            /**
             * One match button: its label and the match type it starts.
             */
            public static class BtnListDTO {
                @SerializedName("text")
                public String text;
                @SerializedName("type")
                public String type;
            }
        }
    }
}
