/*
 * Takes any cmd the caller passes and adds no fields of its own.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * A message that carries only its cmd.
 */
public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
