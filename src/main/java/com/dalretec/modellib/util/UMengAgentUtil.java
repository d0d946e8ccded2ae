/*
 * Records analytics events by writing them to the Android log at info level under the tag
 * "UMengAgent". Nothing is sent anywhere, and the context argument is not read.
 */
package com.dalretec.modellib.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UMeng analytics service (an outside analytics service): an event is only
 * logged.
 */
public class UMengAgentUtil {

    public static void addMobileClickAgent(Context context, String event) {
        Log.i("UMengAgent", "event: " + event);
    }
}
