package com.solvidor.datang.ui.module.im.provider;

import android.content.Context;

import com.solvidor.datang.ui.module.im.activity.LocationOriginActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * Location picker of the chat screen (registered by SessionHelper): the location action asks it
 * for a place, and it opens the app's map screen, which hands the chosen place and its snapshot to
 * the callback.
 */
public class IMLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationOriginActivity.start(context, callback);
    }
}
