/*
 * Generic envelope parsed by Gson; T is the payload type chosen by each API method.
 */
package com.dalretec.modellib.net.resp;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer of the app's server: code 0 is success, otherwise msg says why.
 */
public class BaseResp<T> {

    /**
     * An answer without a "code" key leaves 0 here, which request() treats as success.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public T data;
}
