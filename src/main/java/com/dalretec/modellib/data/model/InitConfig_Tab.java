package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.m3;
import f.c.w5.l_2;

/**
 * One home tab: its title, its name (which page it is) and its list style.
 */
public class InitConfig_Tab extends m3 {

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
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$name() {
        return this.name;
    }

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
