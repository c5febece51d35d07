package com.solvidor.datang.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * description JSON字符串转换为Map（嵌套的对象转为Map，数组转为List）
 */
public class JsonMapHelper {

    private JsonMapHelper() {
    }

    /**
     * 解析JSON对象字符串，空字符串或无法解析时返回空Map
     */
    public static HashMap<String, Object> parseJSONString(String jsonString) {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(jsonString)) {
            return map;
        }
        try {
            return toMap(new JSONObject(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
            return map;
        }
    }

    private static HashMap<String, Object> toMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(jsonObject.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
