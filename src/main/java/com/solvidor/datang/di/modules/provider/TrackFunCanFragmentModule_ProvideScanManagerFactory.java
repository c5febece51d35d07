/*
 * Gives Dagger ScanManager instances by resolving a Fragment from fragmentProvider and passing it
 * to the static TrackFunCanFragmentModule.provideScanManager. That provider is static, so this
 * factory holds no module, only the fragment provider. get() runs through provideInstance to
 * proxyProvideScanManager. This class caches nothing, so each get() resolves the fragment again
 * and builds a new ScanManager.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackFunCanFragmentModule_ProvideScanManagerFactory implements Factory<ScanManager> {
  private final Provider<Fragment> fragmentProvider;

  public TrackFunCanFragmentModule_ProvideScanManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScanManager get() {
    return provideInstance(fragmentProvider);
  }

  public static ScanManager provideInstance(Provider<Fragment> fragmentProvider) {
    // The Fragment is resolved here, at request time, so its attachment state is the one at this
    // moment.
    return proxyProvideScanManager(fragmentProvider.get());
  }

  public static TrackFunCanFragmentModule_ProvideScanManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TrackFunCanFragmentModule_ProvideScanManagerFactory(fragmentProvider);
  }

  public static ScanManager proxyProvideScanManager(Fragment context) {
    // A null ScanManager from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(TrackFunCanFragmentModule.provideScanManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
