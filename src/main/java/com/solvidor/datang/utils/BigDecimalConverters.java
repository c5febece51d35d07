package com.solvidor.datang.utils;

import android.arch.persistence.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverters {

    @TypeConverter
    public static BigDecimal fromTimestamp(Double value) {
        // A Double like 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625, not
        // 0.1.
        return value == null ? null : new BigDecimal(value);
    }

    @TypeConverter
    public static Double dateToTimestamp(BigDecimal date) {
        // Any precision beyond double is lost when stored.
        return date == null ? null : date.doubleValue();
    }

}
