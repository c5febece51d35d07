/*
 * Picks the string array of new-house average price ranges that matches the city level given to
 * the constructor.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solvidor.datang.R;

/****
 * 功能描述：动态价格模型
 */
public class DynamicPriceUtil {

    private Context mContext;

    private int cityLevel;

    public DynamicPriceUtil(@NonNull Context context, int cityLevel) {
        mContext = context;
        this.cityLevel = cityLevel;
    }

    //获取动态价格模型
    public String[] getNewHouseAverageRangeOfPrice() {
        // Levels 1 to 4 each map to their own array. Any other value, including 0 or a negative
        // number, falls back to the level-two array.
        switch (cityLevel) {
            case 1:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_one);
            case 2:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
            case 3:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_three);
            case 4:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_four);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
        }
    }
}
