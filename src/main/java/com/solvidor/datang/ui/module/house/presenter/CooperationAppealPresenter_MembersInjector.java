/*
 * Sets the three package-visible dependency fields of an existing CooperationAppealPresenter.
 * injectMembers pulls one value from each stored provider and writes it with the matching static
 * method. The factory calls those same static methods with values it has already resolved, so both
 * paths write the fields the same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationAppealPresenter_MembersInjector implements MembersInjector<CooperationAppealPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CooperationAppealPresenter_MembersInjector(Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<CooperationAppealPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CooperationAppealPresenter_MembersInjector(mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Calling this again replaces all three fields with new values from the providers.
   */
  @Override
  public void injectMembers(CooperationAppealPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * A direct field write, allowed because the presenter's fields are package-private and in this
   * same package.
   */
  public static void injectMImageManager(CooperationAppealPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  /**
   * The presenter later passes this repository to each photo upload job it creates.
   */
  public static void injectMCommonRepository(CooperationAppealPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * The presenter uses this repository in submit to send the appeal.
   */
  public static void injectMHouseRepository(CooperationAppealPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
