/*
 * Holds one cached search result in Realm: a list of Friend entries, a timestamp and an optional
 * floating ad, keyed by the tab string so each tab value maps to at most one row. Gson fills
 * timestamp, friendList and floatAd from the JSON keys timestamp, data and float_ad. tab has no
 * SerializedName and is excluded by its Expose settings. cascadeDelete removes the friends, then
 * their list, then this row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import io.realm.com_dalretec_modellib_data_model_SearchResultRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;

public class SearchResult extends RealmObject implements CascadeDelete, com_dalretec_modellib_data_model_SearchResultRealmProxyInterface {

    /**
     * Under a Gson built with excludeFieldsWithoutExposeAnnotation(), this key is neither written
     * nor read. With a default Gson the Expose annotation has no effect.
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String tab;
    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("data")
    public RealmList<Friend> friendList;

    @SerializedName("float_ad")
    public FloatAdInfo floatAd;

    public SearchResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Order matters here. Each friend is cascade-deleted first, then deleteAllFromRealm() is called
     * on the list, and this object is deleted last, so every entry is reached while the list is
     * still held.
     * Null entries are skipped. A null list goes straight to deleting this object.
     */
    @Override
    public void cascadeDelete() {
        // Reads go through realmGet$ rather than the field so that a managed proxy, which
        // overrides the accessor, returns the stored list.
        if (realmGet$friendList() != null) {
            for (int i = 0; i < realmGet$friendList().size(); i++) {
                Friend friend = (Friend) realmGet$friendList().get(i);
                if (friend != null)
                    friend.cascadeDelete();
            }
            realmGet$friendList().deleteAllFromRealm();
        }

        // This needs a managed object inside a write transaction, as does each Realm delete above
        // it.
        deleteFromRealm();
    }

    @Override
    public FloatAdInfo realmGet$floatAd() {
        return floatAd;
    }

    @Override
    public RealmList realmGet$friendList() {
        return friendList;
    }

    @Override
    public String realmGet$tab() {
        return tab;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$floatAd(FloatAdInfo floatAd) {
        this.floatAd = floatAd;
    }

    @Override
    public void realmSet$friendList(RealmList friendList) {
        this.friendList = friendList;
    }

    @Override
    public void realmSet$tab(String tab) {
        this.tab = tab;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
