package com.solvidor.datang.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组地图覆盖物的管理：把getOverlayOptions给出的覆盖物加到地图上、从地图上移除，并缩放地图使标注点都可见
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected BaiduMap mBaiduMap;
    private List<OverlayOptions> mOverlayOptionList;
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 要管理的覆盖物
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    @Override
    public abstract boolean onMarkerClick(Marker marker);

    public abstract boolean onPolylineClick(Polyline polyline);

    /**
     * 把覆盖物加到地图上（先移除之前加上的）
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> overlayOptions = getOverlayOptions();
        if (overlayOptions != null) {
            mOverlayOptionList = new ArrayList<>(overlayOptions);
            for (OverlayOptions option : mOverlayOptionList) {
                mOverlayList.add(mBaiduMap.addOverlay(option));
            }
        }
    }

    /**
     * 从地图上移除加上的覆盖物
     */
    public final void removeFromMap() {
        for (Overlay marker : mOverlayList) {
            marker.remove();
        }
        mOverlayList.clear();
    }

    /**
     * 缩放地图，使所有标注点都在视野中
     */
    public void zoomToSpan() {
        if (mBaiduMap == null || mOverlayOptionList == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for (OverlayOptions option : mOverlayOptionList) {
            if (option instanceof MarkerOptions && ((MarkerOptions) option).getPosition() != null) {
                builder.include(((MarkerOptions) option).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
