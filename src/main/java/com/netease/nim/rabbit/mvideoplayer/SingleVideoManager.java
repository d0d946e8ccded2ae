/*
 * Process-wide singleton whose onDestroy has an empty body, so callers may invoke it at any time
 * without effect.
 */
package com.netease.nim.rabbit.mvideoplayer;

/**
 * The app-wide single video player's manager. Nothing here plays video, so onDestroy has nothing to release.
 */
public class SingleVideoManager {

    private static final SingleVideoManager INSTANCE = new SingleVideoManager();

    public static SingleVideoManager getInstance() {
        return INSTANCE;
    }

    public void onDestroy() {
    }
}
