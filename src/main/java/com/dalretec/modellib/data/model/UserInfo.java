/*
 * A Realm model of a user profile: strings and int codes filled by Gson, plus a linked
 * UserExtension object. Each field has a realmGet$/realmSet$ pair, and MsgUserInfo.from reads
 * through these pairs. DbCacheManager caches one detached copy of the signed-in profile. An edit
 * therefore changes only that copy and is saved only by passing it back to setUserInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A user's profile as the server sends it (user/viewinfo.php). The signed-in user's copy is cached
 * through DbCacheManager; the spelling is_real_verifty is the server's key.
 */
public class UserInfo extends RealmObject {

    /**
     * 用户id
     */
    @SerializedName("userid")
    public String userid;

    /**
     * 用户名 (搜索用)
     */
    @SerializedName("username")
    public String username;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 头像地址
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 性别: 1 男, 2 女
     */
    @SerializedName("gender")
    public int gender;

    /**
     * 生日, yyyy-MM-dd
     */
    @SerializedName("birthday")
    public String birthday;

    /**
     * 星座
     */
    @SerializedName("constellation")
    public String constellation;

    /**
     * 个性签名
     */
    @SerializedName("signtext")
    public String signtext;

    /**
     * 扩展资料
     */
    @SerializedName("extension")
    public UserExtension extension;

    /**
     * VIP 等级, 0 为非会员
     */
    @SerializedName("vip")
    public int vip;

    /**
     * 最近是否充值: 1 是
     */
    @SerializedName("is_pay_recent")
    public int is_pay_recent;

    /**
     * 是否实名认证: 0 否
     */
    @SerializedName("is_real_verifty")
    public int is_real_verifty;

    /**
     * 是否提示视频认证: 1 提示
     */
    @SerializedName("videoVerifyTip")
    public int videoVerifyTip;

    /**
     * 视频认证: 0 未认证, 1 已认证, 2 审核中
     */
    @SerializedName("videoVerified")
    public int videoVerified;

    /**
     * 视频收费文字
     */
    @SerializedName("videoRateText")
    public String videoRateText;

    /**
     * 语音收费文字
     */
    @SerializedName("audioRateText")
    public String audioRateText;

    /**
     * 私信收费文字
     */
    @SerializedName("chat_rate_text")
    public String chat_rate_text;

    /**
     * 微信号
     */
    @SerializedName("we_chat")
    public String we_chat;

    /**
     * 微信号审核状态: "0" 审核中
     */
    @SerializedName("we_chat_status")
    public String we_chat_status;

    /**
     * Proxy subclasses bind to their Realm here; new UserInfo() gives an unmanaged profile.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its field; a managed proxy overrides it to read the stored column, which
     * is why callers use these accessors. userid is a string, so compare it with equals.
     */
    public String realmGet$userid() {
        return this.userid;
    }

    public String realmGet$username() {
        return this.username;
    }

    public String realmGet$nickname() {
        return this.nickname;
    }

    public String realmGet$avatar() {
        return this.avatar;
    }

    /**
     * A missing key leaves 0, which is outside the two documented values, so code branching on
     * gender needs a third case.
     */
    public int realmGet$gender() {
        return this.gender;
    }

    /**
     * Plain text, not a date object; nothing here checks it against the noted pattern.
     */
    public String realmGet$birthday() {
        return this.birthday;
    }

    public String realmGet$constellation() {
        return this.constellation;
    }

    public String realmGet$signtext() {
        return this.signtext;
    }

    /**
     * A linked Realm object, null when the key was absent.
     */
    public UserExtension realmGet$extension() {
        return this.extension;
    }

    /**
     * 0 means no membership, so test vip > 0 for members rather than one fixed level.
     */
    public int realmGet$vip() {
        return this.vip;
    }

    public int realmGet$is_pay_recent() {
        return this.is_pay_recent;
    }

    /**
     * Only 0 is documented, meaning unverified; a missing key also reads as 0.
     */
    public int realmGet$is_real_verifty() {
        return this.is_real_verifty;
    }

    public int realmGet$videoVerifyTip() {
        return this.videoVerifyTip;
    }

    /**
     * There are three states, so videoVerified != 0 would lump pending (2) together with verified
     * (1).
     */
    public int realmGet$videoVerified() {
        return this.videoVerified;
    }

    /**
     * Text for display; the rate is not held as a number in this class.
     */
    public String realmGet$videoRateText() {
        return this.videoRateText;
    }

    public String realmGet$audioRateText() {
        return this.audioRateText;
    }

    public String realmGet$chat_rate_text() {
        return this.chat_rate_text;
    }

    public String realmGet$we_chat() {
        return this.we_chat;
    }

    /**
     * A string code, so compare with "0".equals(...), which also stays false on null.
     */
    public String realmGet$we_chat_status() {
        return this.we_chat_status;
    }

    /**
     * On a managed object every setter must run inside a write transaction; on a detached copy,
     * such as the one DbCacheManager returns, it just sets the field.
     */
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    public void realmSet$constellation(String constellation) {
        this.constellation = constellation;
    }

    public void realmSet$signtext(String signtext) {
        this.signtext = signtext;
    }

    public void realmSet$extension(UserExtension extension) {
        this.extension = extension;
    }

    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    public void realmSet$is_pay_recent(int is_pay_recent) {
        this.is_pay_recent = is_pay_recent;
    }

    public void realmSet$is_real_verifty(int is_real_verifty) {
        this.is_real_verifty = is_real_verifty;
    }

    public void realmSet$videoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    public void realmSet$videoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public void realmSet$audioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    public void realmSet$chat_rate_text(String chat_rate_text) {
        this.chat_rate_text = chat_rate_text;
    }

    public void realmSet$we_chat(String we_chat) {
        this.we_chat = we_chat;
    }

    public void realmSet$we_chat_status(String we_chat_status) {
        this.we_chat_status = we_chat_status;
    }
}
