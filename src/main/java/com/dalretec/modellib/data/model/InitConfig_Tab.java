/*
 * A Realm model for one home tab, with three strings behind realmGet$/realmSet$ pairs; InitConfig
 * keeps its tabs as a RealmList of these, in the server's order.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One home tab: its title, its name (which page it is) and its list style.
 */
public class InitConfig_Tab extends RealmObject {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 名称, 如 "discovery", "search" 或列表标签
     */
    @SerializedName("name")
    public String name;

    /**
     * 列表样式
     */
    @SerializedName("style")
    public String style;

    public InitConfig_Tab() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Any of the three may be null when its key was missing; no default is filled in.
     */
    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$name() {
        return this.name;
    }

    /**
     * Kept as an opaque string; nothing in this class limits its values.
     */
    public String realmGet$style() {
        return this.style;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$style(String style) {
        this.style = style;
    }
}
