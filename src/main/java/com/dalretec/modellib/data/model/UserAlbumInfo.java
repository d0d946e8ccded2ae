package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_UserAlbumInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserAlbumInfo extends RealmObject implements CascadeDelete, com_dalretec_modellib_data_model_UserAlbumInfoRealmProxyInterface {

    @SerializedName("list")
    public RealmList<Plist> album;

    public UserAlbumInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only deleteAllFromRealm() is called on the album list. Unlike SearchResult, entries are not
     * cascade-deleted one by one, and this object itself is not deleted here.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$album() != null)
            realmGet$album().deleteAllFromRealm();
    }

    @Override
    public RealmList realmGet$album() {
        return this.album;
    }

    @Override
    public void realmSet$album(RealmList album) {
        this.album = album;
    }
}
