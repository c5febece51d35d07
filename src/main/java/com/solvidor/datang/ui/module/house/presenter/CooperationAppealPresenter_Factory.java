/*
 * Creates CooperationAppealPresenter objects for dependency injection from three providers: an
 * image manager, a common repository and a house repository. get delegates to provideInstance,
 * which builds the presenter with its empty constructor and then sets all three fields through the
 * members injector's static methods. It draws a fresh value from each provider on every call.
 * create wraps the providers in a factory, and newCooperationAppealPresenter returns a presenter
 * with nothing injected.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationAppealPresenter_Factory implements Factory<CooperationAppealPresenter> {
  /**
   * Each provider is stored rather than its value, so every get asks for each dependency again.
   */
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CooperationAppealPresenter_Factory(Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public CooperationAppealPresenter get() {
    return provideInstance(mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  public static CooperationAppealPresenter provideInstance(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    CooperationAppealPresenter instance = new CooperationAppealPresenter();
    // The fields are set after construction, in the order image manager, common repository, house
    // repository, so none of them is visible inside the constructor.
    CooperationAppealPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    CooperationAppealPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CooperationAppealPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static CooperationAppealPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CooperationAppealPresenter_Factory(mImageManagerProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Leaves all three fields null; the presenter's photo and submit methods need them set first.
   */
  public static CooperationAppealPresenter newCooperationAppealPresenter() {
    return new CooperationAppealPresenter();
  }
}
