/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

/** Engine parameters: typed values under string keys. */
public class AVChatParameters {
    public static final String KEY_SESSION_LIVE_MODE = "session_live_mode";
    public static final String KEY_SESSION_MULTI_MODE_USER_ROLE = "session_multi_mode_user_role";
    public static final String KEY_VIDEO_ENCODER_MODE = "video_encoder_mode";
    public static final String KEY_VIDEO_DECODER_MODE = "video_decoder_mode";
    public static final String KEY_VIDEO_QUALITY = "video_quality";
    public static final String KEY_AUDIO_REPORT_SPEAKER = "audio_report_speaker";
    public static final String KEY_VIDEO_FRAME_RATE = "video_frame_rate";
    public static final String KEY_VIDEO_LOCAL_PREVIEW_MIRROR = "video_local_preview_mirror";
    public static final String KEY_VIDEO_TRANSPORT_MIRROR = "video_transport_mirror";
    public static final String KEY_VIDEO_FIXED_CROP_RATIO = "video_fixed_crop_ratio";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rending";
    public static final String KEY_VIDEO_CAPTURE_ORIENTATION = "video_capture_orientation";
    public static final String KEY_VIDEO_FRAME_FILTER = "video_frame_filter";

    private final Map<String, Object> values = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    /** Marks a key to read back through AVChatManager.getParameters. */
    public void setRequestKey(String key) {
        if (!values.containsKey(key)) {
            values.put(key, null);
        }
    }

    public int getInteger(String key) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }



    /** Copies the values in from (used by AVChatManager). */
    public void putAll(AVChatParameters from) {
        if (from != null) {
            values.putAll(from.values);
        }
    }


    public java.util.Set<String> keys() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
