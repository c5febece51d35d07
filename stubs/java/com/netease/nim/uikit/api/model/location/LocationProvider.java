/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

import java.io.File;

/** Picks a location (and its map snapshot) for a location message; the app sets the provider. */
public interface LocationProvider {
    interface Callback {
        void onSuccess(double longitude, double latitude, String address, String buildName, File file);
    }

    void requestLocation(Context context, Callback callback);
}
