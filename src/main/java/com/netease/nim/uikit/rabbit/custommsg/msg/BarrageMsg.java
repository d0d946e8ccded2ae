/*
 * Custom message whose cmd the caller chooses. Its only data, barrage, stays null until the parser
 * fills it.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.dalretec.modellib.data.model.BarrageInfo;

/**
 * Plain barrage ({@link CustomMsgType#DANMU_GENERAL}); the parser fills barrage from the "info" object.
 */
public class BarrageMsg extends BaseCustomMsg {

    public BarrageInfo barrage;

    public BarrageMsg(String cmd) {
        super(cmd);
    }
}
