/*
 * Keeps six profile categories, each a list of UserExtItrm id/value pairs that Gson reads from the
 * JSON keys education, work_mode, character, annual_income, emotional_experience and live_mode.
 * UserExtension uses the same six keys but stores one string per key. This class holds a list for
 * each of those keys instead.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_UserExtRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserExt extends RealmObject implements com_dalretec_modellib_data_model_UserExtRealmProxyInterface {

    /**
     * 学历
     */
    @SerializedName("education")
    public RealmList<UserExtItrm> education;

    /**
     * 工作方式
     */
    @SerializedName("work_mode")
    public RealmList<UserExtItrm> work_mode;

    /**
     * 性格特点
     */
    @SerializedName("character")
    public RealmList<UserExtItrm> character;

    /**
     * 年收入
     */
    @SerializedName("annual_income")
    public RealmList<UserExtItrm> annual_income;

    /**
     * 情感经历
     */
    @SerializedName("emotional_experience")
    public RealmList<UserExtItrm> emotional_experience;

    /**
     * 生活方式
     */
    @SerializedName("live_mode")
    public RealmList<UserExtItrm> live_mode;

    /**
     * Unlike UserExtension, this constructor creates no lists. Each list stays null until parsing
     * or a setter supplies it, so callers must check for null before iterating.
     */
    public UserExt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the typed list that its field declares.
     */
    @Override
    public RealmList<UserExtItrm> realmGet$annual_income() {
        return this.annual_income;
    }

    @Override
    public RealmList<UserExtItrm> realmGet$character() {
        return this.character;
    }

    @Override
    public RealmList<UserExtItrm> realmGet$education() {
        return this.education;
    }

    @Override
    public RealmList<UserExtItrm> realmGet$emotional_experience() {
        return this.emotional_experience;
    }

    @Override
    public RealmList<UserExtItrm> realmGet$live_mode() {
        return this.live_mode;
    }

    @Override
    public RealmList<UserExtItrm> realmGet$work_mode() {
        return this.work_mode;
    }

    /**
     * The setters take a raw RealmList, so a list with another element type passes here without a
     * compile error.
     */
    @Override
    public void realmSet$annual_income(RealmList annual_income) {
        this.annual_income = annual_income;
    }

    @Override
    public void realmSet$character(RealmList character) {
        this.character = character;
    }

    @Override
    public void realmSet$education(RealmList education) {
        this.education = education;
    }

    @Override
    public void realmSet$emotional_experience(RealmList emotional_experience) {
        this.emotional_experience = emotional_experience;
    }

    @Override
    public void realmSet$live_mode(RealmList live_mode) {
        this.live_mode = live_mode;
    }

    @Override
    public void realmSet$work_mode(RealmList work_mode) {
        this.work_mode = work_mode;
    }
}
