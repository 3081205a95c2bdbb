/*
 * Maps a push JSON object onto a new MessageInfo, leaving time, read state and the row id at their
 * defaults.
 */
package com.ixlador.push.data;

import com.ixlador.push.bean.MessageInfo;

import org.json.JSONObject;

public class MessageInfoParser {
    /**
     * Returns null only for a null object; a missing string key becomes an empty string and a
     * missing number becomes 0, except user_id, which stays null. For example, {"title":"A"}
     * yields title A, an empty icon, showType 0 and userId null.
     */
    public static MessageInfo fromJson(JSONObject jObj) {
        if (jObj == null) {
            return null;
        }
        MessageInfo messageInfo = new MessageInfo();

        messageInfo.setServerId(jObj.optString("server_id"));
        messageInfo.setIcon(jObj.optString("icon"));
        messageInfo.setTitle(jObj.optString("title"));
        messageInfo.setContent(jObj.optString("content"));
        messageInfo.setShowType(jObj.optInt("show_type"));
        messageInfo.setNotifyType(jObj.optInt("notify_type"));
        messageInfo.setUserId(jObj.optString("user_id",null));
        messageInfo.setResponseType(jObj.optInt("response_type"));
        messageInfo.setResponseParams(jObj.optString("response_params"));

        return messageInfo;
    }
}
