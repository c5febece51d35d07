/*
 * Dagger module for TrackFunCanEditFragment. It exposes that fragment as a plain Fragment and
 * builds a ScanManager from the fragment's host activity. Both bindings are marked ActivityScope.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.fragment.TrackFunCanEditFragment;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class TrackFunCanFragmentModule {

    /**
     * Binding the concrete fragment to Fragment is what lets provideScanManager accept the general
     * type.
     */
    @Binds
    @ActivityScope
    public abstract Fragment provideFragment(TrackFunCanEditFragment target);

    @Provides
    @ActivityScope
    public static ScanManager provideScanManager(Fragment context) {
        // getActivity() is null while the fragment is not attached, in which case ScanManager
        // receives null.
        ScanManager scanManager = new ScanManager(context.getActivity());
        // Both wifi timeouts are set to the same value, 15, in whatever unit ScanManager defines.
        scanManager.setWifiConnectTimeout(15);
        scanManager.setWifiOpenTimeout(15);
        return scanManager;
    }
}
