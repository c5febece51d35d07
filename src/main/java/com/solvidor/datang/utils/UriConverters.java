package com.solvidor.datang.utils;

import android.arch.persistence.room.TypeConverter;
import android.net.Uri;

/**
 * Room中Uri与字符串之间的转换
 */
public class UriConverters {

    @TypeConverter
    public static Uri fromString(String value) {
        return value == null ? null : Uri.parse(value);
    }

    @TypeConverter
    public static String uriToString(Uri uri) {
        return uri == null ? null : uri.toString();
    }

}
