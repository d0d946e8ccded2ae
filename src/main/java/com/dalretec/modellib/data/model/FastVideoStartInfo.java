/*
 * A Realm model wrapping a single data field whose class, Data, is a plain nested class that Gson
 * fills. data is null when the key is absent, so readers check it before touching the peer or the
 * price.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The answer of a fast-video match (user/supei/start_supei.php): the matched peer, the price per
 * minute and the call version.
 */
public class FastVideoStartInfo extends RealmObject {

    @SerializedName("data")
    public Data data;

    public FastVideoStartInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Not a Realm model: its fields are plain Java fields, and a missing feeRate reads as 0.
     */
    public static class Data {
        /**
         * 每分钟价格 (金币)
         */
        @SerializedName("feeRate")
        public int feeRate;

        /**
         * 对方
         */
        @SerializedName("userid")
        public String userid;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("avatar")
        public String avatar;

        /**
         * 通话版本
         */
        @SerializedName("callVersion")
        public String callVersion;
    }
}
