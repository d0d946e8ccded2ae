/*
 * Stand-in for com.netease.lava.nertc.sdk.NERtcEx (NetEase NERtc SDK): a call device cannot be had, so
 * this only keeps the state of the audio/video switches. Methods answer 0 (success) as the SDK does.
 */
package com.netease.lava.nertc.sdk;

public class NERtcEx {

    private static final NERtcEx INSTANCE = new NERtcEx();

    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean speakerphoneOn = true;
    private boolean frontCamera = true;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return 0;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return 0;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public int setSpeakerphoneOn(boolean enable) {
        speakerphoneOn = enable;
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    /** Switches between the front and the back camera. */
    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }
}
