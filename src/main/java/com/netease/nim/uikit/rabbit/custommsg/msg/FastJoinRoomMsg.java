/*
 * A message with no fields; it serializes as just its cmd, joinSupeiRoom, inside the type/info
 * wrapper.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.io.Serializable;

public class FastJoinRoomMsg extends BaseCustomMsg implements Serializable {
    public FastJoinRoomMsg() {
        super(CustomMsgType.JOIN_SUPEI_ROOM);
    }
}
