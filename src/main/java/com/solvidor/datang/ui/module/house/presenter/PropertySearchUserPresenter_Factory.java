/*
 * Builds PropertySearchUserPresenter instances for Dagger: the presenter is created through its
 * no-argument constructor, and its repository field is filled from the provider afterwards.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySearchUserPresenter_Factory implements Factory<PropertySearchUserPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public PropertySearchUserPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public PropertySearchUserPresenter get() {
    // Each call asks the provider for a repository, so the provider's own scoping decides whether
    // presenters share one.
    return provideInstance(mHouseRepositoryProvider);
  }

  public static PropertySearchUserPresenter provideInstance(Provider<HouseRepository> mHouseRepositoryProvider) {
    PropertySearchUserPresenter instance = new PropertySearchUserPresenter();
    // Field injection has to follow construction because the repository is a field, not a
    // constructor parameter.
    PropertySearchUserPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static PropertySearchUserPresenter_Factory create(Provider<HouseRepository> mHouseRepositoryProvider) {
    return new PropertySearchUserPresenter_Factory(mHouseRepositoryProvider);
  }

  /**
   * Returns a presenter with no repository set; the caller must inject it separately.
   */
  public static PropertySearchUserPresenter newPropertySearchUserPresenter() {
    return new PropertySearchUserPresenter();
  }
}
