/*
 * A Realm model with one string, money, filled by Gson; it is null when the key is absent and must
 * be parsed before arithmetic.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * What claiming a red packet granted (user/getredpacket.php).
 */
public class RedpacketMoney extends RealmObject {

    @SerializedName("money")
    public String money;

    public RedpacketMoney() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
