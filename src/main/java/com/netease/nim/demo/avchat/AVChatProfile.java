package com.netease.nim.demo.avchat;

/**
 * Whether a call is going on.
 */
public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private boolean isAVChatting = false;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /**
     * True when a fast-video dialog may be shown, that is when no call is going on.
     */
    public boolean iscanShowFastDia() {
        return !isAVChatting;
    }
}
