/*
 * Binds PanoramaActivity as the Activity for an activity-scoped graph and builds a ScanManager
 * directly on that Activity.
 */
package com.solvidor.datang.di.modules.provider;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PanoramaModule {


    @Provides
    @ActivityScope
    public static ScanManager provideScanManager(Activity activity) {
        ScanManager scanManager = new ScanManager(activity);
        // Both wifi timeouts are set to 15 before returning, the same values as the fragment-based
        // provider in HouseAlbumModule.
        scanManager.setWifiConnectTimeout(15);
        scanManager.setWifiOpenTimeout(15);
        return scanManager;
    }


    @Binds
    @ActivityScope
    public abstract Activity provideActivity(PanoramaActivity activity);
}
