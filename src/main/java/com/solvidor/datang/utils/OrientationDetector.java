/*
 * Keeps the latest device orientation angle reported by the platform and notifies a single
 * registered listener on each change, leaving the listener to read the value through
 * getOrientation.
 */
package com.solvidor.datang.utils;

import android.app.Application;
import android.view.OrientationEventListener;

import javax.inject.Inject;

public class OrientationDetector extends OrientationEventListener {

    private OrientationChangedListener listener;
    /**
     * Holds 0 until the first event; events arrive only after enable is called on this listener.
     */
    int Orientation;

    public void setOrientationChangedListener(OrientationChangedListener listener) {
        this.listener = listener;
    }

    @Inject
    public OrientationDetector(Application context) {
        super(context);

    }

    @Override
    public void onOrientationChanged(int orientation) {
        Orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    public int getOrientation() {
        return Orientation;
    }

    public interface OrientationChangedListener {
        void onOrientationChanged();
    }
}
