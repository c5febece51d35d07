/*
 * Describes a file message as a Netease FileAttachment whose JSON is wrapped by CustomAttachParser
 * with type code 2. load fills the inherited path, md5, url and size fields from JSON, and toJson
 * writes them back but leaves out the local path when sending.
 */
package com.solvidor.datang.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";


    public SnapChatAttachment() {

    }

    public SnapChatAttachment(JSONObject data) {
        load(data);
    }

    @Override
    public String toJson(boolean send) {
        String data = null;
        JSONObject mJSONObject = new JSONObject();
        try {
            // With send true, path is dropped; for example, path "/a.jpg" with an empty md5 writes
            // only url and size.
            if (!send) {
                if(!TextUtils.isEmpty(path)) {
                    mJSONObject.put(KEY_PATH, path);
                }
            }
            if(!TextUtils.isEmpty(md5)) {
                mJSONObject.put(KEY_MD5, md5);
            }
            mJSONObject.put(KEY_URL, url);
            mJSONObject.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        data = CustomAttachParser.packData(2, mJSONObject);
        return data;
    }

    private void load(JSONObject data) {
        path = data.getString(KEY_PATH);
        md5 = data.getString(KEY_MD5);
        url = data.getString(KEY_URL);
        // A missing size key gives 0 instead of an error.
        size = data.containsKey(KEY_SIZE) ? data.getLong(KEY_SIZE) : 0L;
    }
}
