package com.solvidor.datang.utils;

import android.arch.persistence.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverters {

    @TypeConverter
    public static BigDecimal fromTimestamp(Double value) {
        // A Double like 0.1 becomes 0.1, taken from its shortest decimal string form.
        return value == null ? null : BigDecimal.valueOf(value);
    }

    @TypeConverter
    public static Double dateToTimestamp(BigDecimal date) {
        // Any precision beyond double is lost when stored.
        return date == null ? null : date.doubleValue();
    }

}
