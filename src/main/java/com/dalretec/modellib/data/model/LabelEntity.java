/*
 * A Realm model without fields; its constructor binds only proxy subclasses to a Realm, leaving
 * plain instances unmanaged.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Only named as a type; no member is read.
 */
public class LabelEntity extends RealmObject {

    public LabelEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
