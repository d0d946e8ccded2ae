package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import f.c.i3;
import f.c.m3;
import f.c.w4;
import f.c.w5.l_2;

/**
 * Holds one list of UserExtItrm id/value entries per attribute key. UserExtension uses the same
 * JSON keys but holds a single String for each of them. The two classes therefore parse the same
 * keys into different types and cannot stand in for each other.
 */
public class UserExt extends m3 implements w4 {

    /**
     * 学历
     */
    @SerializedName("education")
    public i3<UserExtItrm> education;

    /**
     * 工作方式
     */
    @SerializedName("work_mode")
    public i3<UserExtItrm> work_mode;

    /**
     * 性格特点
     */
    @SerializedName("character")
    public i3<UserExtItrm> character;

    /**
     * 年收入
     */
    @SerializedName("annual_income")
    public i3<UserExtItrm> annual_income;

    /**
     * 情感经历
     */
    @SerializedName("emotional_experience")
    public i3<UserExtItrm> emotional_experience;

    /**
     * 生活方式
     */
    @SerializedName("live_mode")
    public i3<UserExtItrm> live_mode;

    /**
     * Unlike UserExtension, no list is pre-filled here. Any of the six lists stays null when the
     * JSON omits its key, so callers must check for null before iterating.
     */
    public UserExt() {
        if (this instanceof l_2) {
            ((l_2) this).b();
        }
    }

    @Override
    public i3<UserExtItrm> realmGet$annual_income() {
        return this.annual_income;
    }

    @Override
    public i3<UserExtItrm> realmGet$character() {
        return this.character;
    }

    @Override
    public i3<UserExtItrm> realmGet$education() {
        return this.education;
    }

    @Override
    public i3<UserExtItrm> realmGet$emotional_experience() {
        return this.emotional_experience;
    }

    @Override
    public i3<UserExtItrm> realmGet$live_mode() {
        return this.live_mode;
    }

    @Override
    public i3<UserExtItrm> realmGet$work_mode() {
        return this.work_mode;
    }

    @Override
    public void realmSet$annual_income(i3 annual_income) {
        this.annual_income = annual_income;
    }

    @Override
    public void realmSet$character(i3 character) {
        this.character = character;
    }

    @Override
    public void realmSet$education(i3 education) {
        this.education = education;
    }

    @Override
    public void realmSet$emotional_experience(i3 emotional_experience) {
        this.emotional_experience = emotional_experience;
    }

    @Override
    public void realmSet$live_mode(i3 live_mode) {
        this.live_mode = live_mode;
    }

    @Override
    public void realmSet$work_mode(i3 work_mode) {
        this.work_mode = work_mode;
    }
}
