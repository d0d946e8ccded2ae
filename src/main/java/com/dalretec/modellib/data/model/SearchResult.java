package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import f.c.c4;
import f.c.i3;
import f.c.m3;
import f.c.w5.l_2;

import io.realm.annotations.PrimaryKey;

/**
 * Stored search result keyed by tab. Deleting it also deletes the friends it holds, through
 * cascadeDelete.
 */
public class SearchResult extends m3 implements CascadeDelete, c4 {

    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String tab;
    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("data")
    public i3<Friend> friendList;

    @SerializedName("float_ad")
    public FloatAdInfo floatAd;

    public SearchResult() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    /**
     * Order matters here. Each friend is cascade-deleted first, then b() is called on the list,
     * and this object is deleted last, so every entry is reached while the list is still held.
     * Null entries are skipped. A null list goes straight to deleting this object.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$friendList() != null) {
            for (int i = 0; i < realmGet$friendList().size(); i++) {
                Friend friend = (Friend) realmGet$friendList().get(i);
                if (friend != null)
                    friend.cascadeDelete();
            }
            realmGet$friendList().b();
        }

        deleteFromRealm();
    }

    @Override
    public FloatAdInfo realmGet$floatAd() {
        return floatAd;
    }

    @Override
    public i3 realmGet$friendList() {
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
    public void realmSet$friendList(i3 friendList) {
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
