/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** Attachment of a robot message: to a robot (sent) or from it (isRobotSend). */
public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;
    private final boolean robotSend;

    public RobotAttachment(String robotAccount, String type, String content, String target, String params,
                           boolean robotSend) {
        this.robotAccount = robotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
        this.robotSend = robotSend;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return robotAccount;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("robotAccid", robotAccount);
            o.put("type", type);
            o.put("content", content);
            o.put("target", target);
            o.put("params", params);
            o.put("robotSend", robotSend);
        } catch (JSONException ignored) {
            // plain values
        }
        return o.toString();
    }
}
