/*
 * A Realm model holding a RealmList of tabs, a linked config block and three strings, each behind
 * a realmGet$/realmSet$ pair that a managed proxy overrides. The tabs and the block are Realm
 * objects of their own that this row links to. DbCacheManager.limited reaches the block through
 * realmGet$config, so a null block there reads as not limited.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * App configuration from sys/init.php: the home tabs, the config block and a few links. It has
 * no @PrimaryKey, so DbCacheManager keeps a single stored instance. is_frist_pay (the server's
 * spelling) is the lucky-draw flag: "1" shows the prize button.
 */
public class InitConfig extends RealmObject {

    /**
     * 首页标签
     */
    @SerializedName("hometab")
    public RealmList<InitConfig_Tab> hometab;

    /**
     * 配置
     */
    @SerializedName("config")
    public InitConfig_Config config;

    /**
     * 是否显示抽奖: "1" 显示
     */
    @SerializedName("is_frist_pay")
    public String is_frist_pay;

    /**
     * 抽奖页地址
     */
    @SerializedName("prize_url")
    public String prize_url;

    /**
     * 游戏页地址
     */
    @SerializedName("fishing_url")
    public String fishing_url;

    public InitConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Null when the hometab key was absent, so check it before iterating.
     */
    public RealmList<InitConfig_Tab> realmGet$hometab() {
        return this.hometab;
    }

    /**
     * Null when no config block came with the response.
     */
    public InitConfig_Config realmGet$config() {
        return this.config;
    }

    /**
     * A string: compare with "1".equals(...) so that a missing key gives false rather than an
     * exception.
     */
    public String realmGet$is_frist_pay() {
        return this.is_frist_pay;
    }

    public String realmGet$prize_url() {
        return this.prize_url;
    }

    public String realmGet$fishing_url() {
        return this.fishing_url;
    }

    public void realmSet$hometab(RealmList<InitConfig_Tab> hometab) {
        this.hometab = hometab;
    }

    public void realmSet$config(InitConfig_Config config) {
        this.config = config;
    }

    public void realmSet$is_frist_pay(String is_frist_pay) {
        this.is_frist_pay = is_frist_pay;
    }

    public void realmSet$prize_url(String prize_url) {
        this.prize_url = prize_url;
    }

    public void realmSet$fishing_url(String fishing_url) {
        this.fishing_url = fishing_url;
    }
}
