package com.solvidor.datang.model.annotation;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 房源图片类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {
    int INDOOR = 0;//室内图
    int UNIT = 1;//户型图
    int OUTDOOR = 4;//外景图

    SparseArray<String> PhotoTypeName = new SparseArray<String>() {
        {
            put(INDOOR, "室内图");
            put(UNIT, "户型图");
            put(OUTDOOR, "外景图");
        }
    };
}
