package com.solvidor.datang.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.solvidor.datang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线覆盖物：起点、终点标注和沿途的路线。子类可以替换起点、终点图标和路线图片
 */
public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine mRouteLine;
    protected final Context mContext;

    public DrivingRouteOverlay(BaiduMap baiduMap, Context context) {
        super(baiduMap);
        mContext = context;
    }

    /**
     * 设置要显示的路线
     */
    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> overlayOptionses = new ArrayList<>();
        if (mRouteLine == null) {
            return overlayOptionses;
        }
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        if (points.size() >= 2) {
            PolylineOptions lineOptions = new PolylineOptions().points(points).width(10).color(getLineColor()).zIndex(0);
            BitmapDescriptor texture = getBitmapDescriptor();
            if (texture != null) {
                lineOptions.customTexture(texture);
            }
            overlayOptionses.add(lineOptions);
        }
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            overlayOptionses.add(new MarkerOptions()
                    .position(mRouteLine.getStarting().getLocation())
                    .icon(getStartMarker() != null ? getStartMarker() : BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point))
                    .zIndex(10));
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            overlayOptionses.add(new MarkerOptions()
                    .position(mRouteLine.getTerminal().getLocation())
                    .icon(getTerminalMarker() != null ? getTerminalMarker() : BitmapDescriptorFactory.fromResource(R.drawable.icon_terminl))
                    .zIndex(10));
        }
        return overlayOptionses;
    }

    /**
     * 起点图标，null时使用默认图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标，null时使用默认图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * 路线图片，null时按颜色画线
     */
    @Nullable
    public BitmapDescriptor getBitmapDescriptor() {
        return null;
    }

    /**
     * 路线颜色
     */
    public int getLineColor() {
        return Color.argb(178, 0, 78, 255);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
