/*
 * Stand-in for the interface Realm generates for TeamMsgContentInfo:
 * io.realm.com_dalretec_modellib_data_model_TeamMsgContentInfoRealmProxyInterface.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

public interface com_dalretec_modellib_data_model_TeamMsgContentInfoRealmProxyInterface {
    String realmGet$content();

    void realmSet$content(String content);

    ChatRequest_SendMsg realmGet$sendMsg();

    void realmSet$sendMsg(ChatRequest_SendMsg sendMsg);
}
