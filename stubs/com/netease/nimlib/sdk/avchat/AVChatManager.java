/*
 * Stand-in for com.netease.nimlib.sdk.avchat.AVChatManager (legacy NIM AVChat SDK): a call device cannot
 * be had, so this only keeps the state of the audio/video switches and which camera is in use.
 */
package com.netease.nimlib.sdk.avchat;

public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private boolean speaker = true;
    private boolean microphoneMute;
    private boolean localVideoMuted;
    private boolean frontCamera = true;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public boolean speakerEnabled() {
        return speaker;
    }

    public void setSpeaker(boolean enable) {
        speaker = enable;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    /** Switches between the front and the back camera. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
