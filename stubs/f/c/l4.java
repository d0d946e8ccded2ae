/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_TeamMsgContentInfoRealmProxyInterface (obfuscated as
 * f.c.l4): the accessors of TeamMsgContentInfo.
 */
package f.c;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

public interface l4 {
    String realmGet$content();

    void realmSet$content(String content);

    ChatRequest_SendMsg realmGet$sendMsg();

    void realmSet$sendMsg(ChatRequest_SendMsg sendMsg);
}
