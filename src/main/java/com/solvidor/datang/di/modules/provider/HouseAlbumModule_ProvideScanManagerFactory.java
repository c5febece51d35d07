/*
 * Supplies a ScanManager by taking a Fragment from its provider and passing it to
 * HouseAlbumModule.provideScanManager, which builds and configures the manager. The path runs from
 * get() to provideInstance to proxyProvideScanManager and ends in a null check.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseAlbumModule_ProvideScanManagerFactory implements Factory<ScanManager> {

    private final Provider<Fragment> fragmentProvider;

    public HouseAlbumModule_ProvideScanManagerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ScanManager get() {
        return provideInstance(fragmentProvider);
    }

    public static ScanManager provideInstance(Provider<Fragment> fragmentProvider) {
        // This factory keeps no instance, so each call constructs a new ScanManager with the
        // timeouts applied.
        return proxyProvideScanManager(fragmentProvider.get());
    }

    public static HouseAlbumModule_ProvideScanManagerFactory create(
            Provider<Fragment> fragmentProvider) {
        return new HouseAlbumModule_ProvideScanManagerFactory(fragmentProvider);
    }

    public static ScanManager proxyProvideScanManager(Fragment fragment) {
        // A null result is rejected with this message.
        return Preconditions.checkNotNull(
                HouseAlbumModule.provideScanManager(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
