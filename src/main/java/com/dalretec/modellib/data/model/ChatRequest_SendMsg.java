/*
 * A Realm model with no fields of its own; its constructor only binds a proxy subclass instance to
 * its Realm.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Only named as a type; no member is read.
 */
public class ChatRequest_SendMsg extends RealmObject {

    public ChatRequest_SendMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
