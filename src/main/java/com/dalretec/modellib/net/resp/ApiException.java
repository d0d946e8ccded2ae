/*
 * Unchecked exception that request() throws inside its Rx map, so it reaches observers through
 * onError instead of the caller's stack.
 */
package com.dalretec.modellib.net.resp;

/**
 * A server answer with a non-zero code; the message is the server's msg.
 */
public class ApiException extends RuntimeException {

    /**
     * Kept apart from the message so callers can branch on it; 0 here means a success answer that
     * had no data.
     */
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
