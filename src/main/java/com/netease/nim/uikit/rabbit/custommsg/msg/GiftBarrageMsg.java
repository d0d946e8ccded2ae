/*
 * barrage carries no SerializedName for "info", so it must be set after parsing, and the cmd is
 * whatever the caller passes.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.BarrageInfo;

/**
 * Gift barrage ({@link CustomMsgType#DANMU_GIFT}); the parser fills barrage from the "info" object.
 */
public class GiftBarrageMsg extends BaseCustomMsg {

    public BarrageInfo barrage;

    public GiftBarrageMsg(String cmd) {
        super(cmd);
    }
}
