/*
 * Ties a ChartView to a host lifecycle. Its clearPrseeedInfo() runs on every pause and once more
 * on destroy, after which the view reference is dropped.
 */
package com.solvidor.datang.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.solvidor.datang.ui.module.house.widget.ChartView;

public class ChartViewLifecycle implements LifecycleObserver {

    private ChartView chartView;

    public ChartViewLifecycle(@NonNull ChartView chartView){
        this.chartView = chartView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void clearPrseeedInfo(){
        chartView.clearPrseeedInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyChartView(){
        chartView.clearPrseeedInfo();
        // Dropping the reference lets the view be collected while the lifecycle still holds this
        // observer.
        chartView = null;
    }
}
