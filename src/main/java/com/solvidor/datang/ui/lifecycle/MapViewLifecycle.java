/*
 * Forwards the host's resume, pause and destroy events to a Baidu MapView, so the map's onResume,
 * onPause and onDestroy follow the screen's lifecycle.
 */
package com.solvidor.datang.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.MapView;

import javax.annotation.Nonnull;

public class MapViewLifecycle implements LifecycleObserver {

    private MapView mMapView;

    public MapViewLifecycle(@Nonnull MapView mapView){
        mMapView = mapView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeMap(){
        mMapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseMap(){
        mMapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyMap(){
        mMapView.onDestroy();
        // Cleared after onDestroy so this observer, which the lifecycle may still hold, keeps no
        // reference to the destroyed view.
        mMapView = null;
    }
}
