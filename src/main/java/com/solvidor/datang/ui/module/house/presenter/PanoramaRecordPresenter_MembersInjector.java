/*
 * Sets prefManager on an already constructed PanoramaRecordPresenter of any view type; its static
 * injectPrefManager is also called by PanoramaPresenter's factory and injector before their own
 * writes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramaRecordPresenter_MembersInjector<V extends PanoramaRecordContact.View>
    implements MembersInjector<PanoramaRecordPresenter<V>> {
  private final Provider<PrefManager> prefManagerProvider;

  public PanoramaRecordPresenter_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static <V extends PanoramaRecordContact.View>
      MembersInjector<PanoramaRecordPresenter<V>> create(
          Provider<PrefManager> prefManagerProvider) {
    return new PanoramaRecordPresenter_MembersInjector<V>(prefManagerProvider);
  }

  @Override
  public void injectMembers(PanoramaRecordPresenter<V> instance) {
    // Asks the provider again on every call, so injecting twice may assign different PrefManager
    // objects.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static <V extends PanoramaRecordContact.View> void injectPrefManager(
      PanoramaRecordPresenter<V> instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
