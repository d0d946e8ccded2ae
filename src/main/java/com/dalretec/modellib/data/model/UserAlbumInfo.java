package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;

import f.c.i3;
import f.c.m3;
import f.c.s4;
import f.c.w5.l_2;

public class UserAlbumInfo extends m3 implements CascadeDelete, s4 {

    @SerializedName("list")
    public i3<Plist> album;

    public UserAlbumInfo() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    /**
     * Only b() is called on the album list. Unlike SearchResult, entries are not cascade-deleted
     * one by one, and this object itself is not deleted here.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$album() != null)
            realmGet$album().b();
    }

    @Override
    public i3 realmGet$album() {
        return this.album;
    }

    @Override
    public void realmSet$album(i3 album) {
        this.album = album;
    }
}
