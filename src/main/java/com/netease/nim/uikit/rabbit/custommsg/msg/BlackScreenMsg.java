/*
 * Black-screen prompt for a channel: text, code, tip status and close count.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class BlackScreenMsg extends BaseCustomMsg {

	@SerializedName("channelid")
	public long channelid;

	@SerializedName("msg")
	public String msg;

	@SerializedName("code")
	public String code;

	@SerializedName("tip_status")
	public int tip_status;

	@SerializedName("close_times")
	public int close_times;

	/**
	 * The cmd is always blackScreen, whatever argument is passed.
	 */
	public BlackScreenMsg(String cmd) {
		super(CustomMsgType.BLACK_SCREEN);
	}

}
