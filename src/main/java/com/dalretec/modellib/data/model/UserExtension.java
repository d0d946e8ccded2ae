/*
 * Stores one user's extended profile in Realm. It has ten text fields that Gson reads from JSON
 * keys of the same names, plus two LabelEntity lists under expects and hobby. Values that look
 * numeric, such as height and weight, are kept as strings, so any arithmetic needs parsing first.
 * The constructor seeds both lists as empty, which UserExt does not do for its lists. No primary
 * key is declared, so each save adds a row.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dalretec_modellib_data_model_UserExtensionRealmProxyInterface;

/**
 * 用户扩展类
 */
public class UserExtension extends RealmObject implements com_dalretec_modellib_data_model_UserExtensionRealmProxyInterface {

    /**
     * 家乡
     */
    @SerializedName("hometown")
    public String hometown;

    /**
     * 体重
     */
    @SerializedName("weight")
    public String weight;

    /**
     * 身高
     */
    @SerializedName("height")
    public String height;

    /**
     * 学历
     */
    @SerializedName("education")
    public String education;

    /**
     * 工作方式
     */
    @SerializedName("work_mode")
    public String work_mode;

    /**
     * 性格特点
     */
    @SerializedName("character")
    public String character;

    /**
     * 年收入
     */
    @SerializedName("annual_income")
    public String annual_income;

    /**
     * 职业
     */
    @SerializedName("profession")
    public String profession;
    /**
     * 情感经历
     */
    @SerializedName("emotional_experience")
    public String emotional_experience;
    /**
     * 生活方式
     */
    @SerializedName("live_mode")
    public String live_mode;
    /**
     * 期望
     */
    @SerializedName("expects")
    public RealmList<LabelEntity> expects;
    /**
     * 兴趣
     */
    @SerializedName("hobby")
    public RealmList<LabelEntity> hobby;

    /**
     * Gson uses this no-argument constructor when present, so parsed instances also start with the
     * empty lists before any field is filled.
     */
    public UserExtension() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These are set after the realm$injectObjectContext() call, so expects and hobby start as
        // empty lists rather than null. Callers can iterate them without a check unless parsing
        // later replaces them. When the JSON carries these keys, the parsed lists replace the
        // empty ones.
        realmSet$expects(new RealmList<>());
        // Each instance gets a list of its own. If instances shared one list, an item added
        // through one would show up in all of them.
        realmSet$hobby(new RealmList<>());
    }

    @Override
    public String realmGet$annual_income() {
        return this.annual_income;
    }

    @Override
    public String realmGet$character() {
        return this.character;
    }

    @Override
    public String realmGet$education() {
        return this.education;
    }

    @Override
    public String realmGet$emotional_experience() {
        return this.emotional_experience;
    }

    /**
     * The return type is a raw RealmList, so elements come back as Object and need a cast to
     * LabelEntity.
     */
    @Override
    public RealmList realmGet$expects() {
        return this.expects;
    }

    @Override
    public String realmGet$height() {
        return this.height;
    }

    @Override
    public RealmList realmGet$hobby() {
        return this.hobby;
    }

    @Override
    public String realmGet$hometown() {
        return this.hometown;
    }

    @Override
    public String realmGet$live_mode() {
        return this.live_mode;
    }

    @Override
    public String realmGet$profession() {
        return this.profession;
    }

    @Override
    public String realmGet$weight() {
        return this.weight;
    }

    @Override
    public String realmGet$work_mode() {
        return this.work_mode;
    }

    @Override
    public void realmSet$annual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    @Override
    public void realmSet$character(String character) {
        this.character = character;
    }

    @Override
    public void realmSet$education(String education) {
        this.education = education;
    }

    @Override
    public void realmSet$emotional_experience(String emotional_experience) {
        this.emotional_experience = emotional_experience;
    }

    /**
     * Passing null here undoes the empty default from the constructor, after which readers need a
     * null check again.
     */
    @Override
    public void realmSet$expects(RealmList expects) {
        this.expects = expects;
    }

    /**
     * height is kept as the JSON text with no numeric check, so an empty or non-numeric value is
     * stored as it is.
     */
    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    /**
     * Like realmSet$expects, this accepts a raw RealmList, so the element type is not checked at
     * compile time.
     */
    @Override
    public void realmSet$hobby(RealmList hobby) {
        this.hobby = hobby;
    }

    @Override
    public void realmSet$hometown(String hometown) {
        this.hometown = hometown;
    }

    @Override
    public void realmSet$live_mode(String live_mode) {
        this.live_mode = live_mode;
    }

    @Override
    public void realmSet$profession(String profession) {
        this.profession = profession;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$work_mode(String work_mode) {
        this.work_mode = work_mode;
    }
}
