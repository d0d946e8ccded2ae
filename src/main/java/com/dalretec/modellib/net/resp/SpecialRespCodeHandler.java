/*
 * Static holder for one Android Handler that other code posts messages to. The latest setHandler
 * call wins, and setHandler(null) makes later sendMsg calls drop their messages.
 */
package com.dalretec.modellib.net.resp;

import android.os.Handler;
import android.os.Message;

/**
 * Holds the one handler (registered by the main screen) that shows the server's special prompts.
 */
public class SpecialRespCodeHandler {

    /**
     * Static, so the reference stays until setHandler replaces it, even after the screen that set
     * it has gone.
     */
    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Hands the message to the handler; without one it is dropped.
     */
    public static void sendMsg(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}
