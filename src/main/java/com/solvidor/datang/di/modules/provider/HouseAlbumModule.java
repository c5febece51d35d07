/*
 * Configures an activity-scoped graph in which HouseAlbumFragment satisfies the Fragment binding.
 * That Fragment's context is then used to build a ScanManager.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.fragment.HouseAlbumFragment;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HouseAlbumModule {


    @Provides
    @ActivityScope
    public static ScanManager provideScanManager(Fragment fragment) {
        ScanManager scanManager = new ScanManager(fragment.getContext());
        // The wifi connect and open timeouts are both set to 15 before the manager is handed out.
        scanManager.setWifiConnectTimeout(15);
        scanManager.setWifiOpenTimeout(15);
        return scanManager;
    }


    @Binds
    @ActivityScope
    public abstract Fragment houseAlbumFragmentInject(HouseAlbumFragment fragment);
}
