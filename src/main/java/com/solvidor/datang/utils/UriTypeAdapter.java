package com.solvidor.datang.utils;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson中Uri与字符串之间的转换（接口里的图片、视频地址是字符串，模型里是Uri），与Room的UriConverters相同。
 */
public class UriTypeAdapter extends TypeAdapter<Uri> {

    @Override
    public void write(JsonWriter out, Uri value) throws IOException {
        out.value(UriConverters.uriToString(value));
    }

    @Override
    public Uri read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return UriConverters.fromString(reader.nextString());
    }
}
