/*
 * Fills the three dependency fields of an already constructed HouseComplaintPresenter by assigning
 * them directly, so those fields must be visible within this package. The injectMembers method
 * draws one value from each provider in a fixed order and passes it to the matching static setter.
 * HouseComplaintPresenter_Factory.provideInstance calls the same static setters, so field
 * injection works the same way on both paths.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseComplaintPresenter_MembersInjector
    implements MembersInjector<HouseComplaintPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseComplaintPresenter_MembersInjector(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HouseComplaintPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseComplaintPresenter_MembersInjector(
        mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Calling this again overwrites all three fields with fresh provider values; nothing checks
   * whether they were already set.
   */
  @Override
  public void injectMembers(HouseComplaintPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * Stores whatever it is given, null included; it does no validation.
   */
  public static void injectMImageManager(
      HouseComplaintPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      HouseComplaintPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(
      HouseComplaintPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
