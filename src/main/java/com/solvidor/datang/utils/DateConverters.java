package com.solvidor.datang.utils;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Room中Date与毫秒时间戳之间的转换
 */
public class DateConverters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

}
