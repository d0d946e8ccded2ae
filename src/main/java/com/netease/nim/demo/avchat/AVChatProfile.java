/*
 * Process-wide singleton holding one flag that call code sets through setAVChatting and other code
 * reads. It starts false and lives only in memory.
 */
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
     * True while a call is going on: the custom-notification observer shows a fast-video invite
     * only when this answers false.
     */
    public boolean iscanShowFastDia() {
        // Returns the same flag as isAVChatting(), so it answers true exactly while a call is
        // marked as going on.
        return isAVChatting;
    }
}
