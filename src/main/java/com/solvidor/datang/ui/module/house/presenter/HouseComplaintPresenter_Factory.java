/*
 * Builds HouseComplaintPresenter instances for Dagger in two steps. The presenter is created with
 * its no-argument constructor, and its three dependency fields are then filled through the static
 * setters of HouseComplaintPresenter_MembersInjector. The get() method asks every provider for a
 * value on each call, so whether the image manager and repositories are shared depends on how
 * those providers are scoped. The create() method only wraps the providers.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseComplaintPresenter_Factory implements Factory<HouseComplaintPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseComplaintPresenter_Factory(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HouseComplaintPresenter get() {
    return provideInstance(
        mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Each provider is resolved just before its own assignment: image manager, then common
   * repository, then house repository. If a provider throws, the partly filled instance is dropped
   * and the exception propagates.
   */
  public static HouseComplaintPresenter provideInstance(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    HouseComplaintPresenter instance = new HouseComplaintPresenter();
    HouseComplaintPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    HouseComplaintPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseComplaintPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static HouseComplaintPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseComplaintPresenter_Factory(
        mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Only runs the constructor; none of the three fields is assigned here, so a caller using this
   * path must run the members injector before the presenter is used.
   */
  public static HouseComplaintPresenter newHouseComplaintPresenter() {
    return new HouseComplaintPresenter();
  }
}
