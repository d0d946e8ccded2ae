/*
 * Stand-in for com.netease.nimlib.sdk.Observer (NIM IM SDK): the callback of the observe* registrations.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
