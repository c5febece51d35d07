/*
 * Driving route overlay whose start, terminal and route images come from the app's drawables
 * instead of the base class. Each getter decodes its resource again on every call, using the
 * Context saved at construction. The two constructors take the same arguments in either order and
 * behave the same.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.solvidor.datang.R;

public class MyDrivingRouteOverlay extends DrivingRouteOverlay {

    private BaiduMap mBaiduMap;
    private Context mContext;

    public MyDrivingRouteOverlay(Context context, BaiduMap baiduMap) {
        super(baiduMap,context);
        mContext = context;
        mBaiduMap = baiduMap;

    }

    public MyDrivingRouteOverlay(BaiduMap baiduMap, Context context) {
        super(baiduMap, context);
        mContext = context;
        mBaiduMap = baiduMap;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_start_point));
    }

    @Nullable
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.bg_route));

    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_terminl));
    }

}
