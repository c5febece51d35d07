/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView or TextureMapView. It keeps its overlays and its status; a status change
 * (setMapStatus, animateMapStatus) is applied at once and reported to the status listener on the
 * main thread, like a finished animation. "Loaded" is reported once, after the callback is set.
 * The view draws nothing, so a snapshot is a blank bitmap of the view's size.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    /** The reason code of a change the app made (onMapStatusChangeStart). */
    public static final int REASON_DEVELOPER_CHANGE = 3;

    static final double METRES_PER_DEGREE_LAT = 110540.0;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().build();
    private float maxZoom = 21;
    private float minZoom = 4;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    /** The markers whose position lies in bounds. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> result = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && ((Marker) o).position != null && bounds.contains(((Marker) o).position)) {
                result.add((Marker) o);
            }
        }
        return result;
    }

    /** The part of the map the view shows. */
    public LatLngBounds getMapStatusLimit() {
        Projection p = getProjection();
        return new LatLngBounds.Builder()
                .include(p.fromScreenLocation(new Point(0, 0)))
                .include(p.fromScreenLocation(new Point(viewWidth(), viewHeight())))
                .build();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        MapStatus next = update.change.apply(status, this);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        status = new MapStatus.Builder(next).zoom(zoom).build();
        final MapStatus reported = status;
        handler.post(() -> {
            if (statusListener != null) {
                statusListener.onMapStatusChangeStart(reported, REASON_DEVELOPER_CHANGE);
                statusListener.onMapStatusChange(reported);
                statusListener.onMapStatusChangeFinish(reported);
            }
        });
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfigeration() {
        return myLocationConfiguration;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            handler.post(callback::onMapLoaded);
        }
    }

    /** A blank bitmap of the view's size (or of rect), handed over on the main thread. */
    public void snapshotScope(Rect rect, final SnapshotReadyCallback callback) {
        int w = rect != null ? rect.width() : viewWidth();
        int h = rect != null ? rect.height() : viewHeight();
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        handler.post(() -> callback.onSnapshotReady(bitmap));
    }

    int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double metresPerDegreeLng(double latitude) {
        return 111320.0 * Math.cos(Math.toRadians(latitude));
    }

    /** The largest zoom (within the limits) at which bounds fit the view. */
    float zoomToFit(LatLngBounds bounds) {
        double width = (bounds.northeast.longitude - bounds.southwest.longitude)
                * metresPerDegreeLng(bounds.getCenter().latitude);
        double height = (bounds.northeast.latitude - bounds.southwest.latitude) * METRES_PER_DEGREE_LAT;
        double mpp = Math.max(width / viewWidth(), height / viewHeight());
        if (mpp <= 0) {
            return maxZoom;
        }
        float zoom = (float) (18 - Math.log(mpp) / Math.log(2));
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }
}
