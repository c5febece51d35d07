/*
 * Exposes PanoramaModule.provideScanManager as a Factory<ScanManager>, feeding it the Activity
 * from the stored provider. get() delegates to provideInstance and then to
 * proxyProvideScanManager, which calls the module and throws on a null result.
 */
package com.solvidor.datang.di.modules.provider;

import android.app.Activity;

import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PanoramaModule_ProvideScanManagerFactory implements Factory<ScanManager> {

    private final Provider<Activity> activityProvider;

    public PanoramaModule_ProvideScanManagerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ScanManager get() {
        return provideInstance(activityProvider);
    }

    public static ScanManager provideInstance(Provider<Activity> activityProvider) {
        // The Activity is resolved on each call, and a new ScanManager is constructed each time
        // because nothing is stored here.
        return proxyProvideScanManager(activityProvider.get());
    }

    public static PanoramaModule_ProvideScanManagerFactory create(
            Provider<Activity> activityProvider) {
        return new PanoramaModule_ProvideScanManagerFactory(activityProvider);
    }

    public static ScanManager proxyProvideScanManager(Activity activity) {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                PanoramaModule.provideScanManager(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
