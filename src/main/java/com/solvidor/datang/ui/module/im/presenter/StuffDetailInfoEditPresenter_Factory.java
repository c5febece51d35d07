/*
 * Builds StuffDetailInfoEditPresenter instances for dependency injection. Each get() calls the
 * no-argument constructor, then fills the four injected fields through the static setters of
 * StuffDetailInfoEditPresenter_MembersInjector. Every dependency is fetched from its Provider at
 * that moment, so each get() yields a new presenter holding whatever those providers return then.
 * create only wraps the four providers, and newStuffDetailInfoEditPresenter returns a presenter
 * whose fields are still unset.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuffDetailInfoEditPresenter_Factory implements Factory<StuffDetailInfoEditPresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ValueCheckUtils> mValueCheckUtilsProvider;

  public StuffDetailInfoEditPresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mValueCheckUtilsProvider = mValueCheckUtilsProvider;
  }

  @Override
  public StuffDetailInfoEditPresenter get() {
    // Delegates to the static builder so instances made with or without a factory object are wired
    // the same way.
    return provideInstance(mOrganizationRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mValueCheckUtilsProvider);
  }

  public static StuffDetailInfoEditPresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    // The object must exist before its fields can be assigned; the four assignments after it may
    // run in any order, since each sets a separate field.
    StuffDetailInfoEditPresenter instance = new StuffDetailInfoEditPresenter();
    StuffDetailInfoEditPresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    StuffDetailInfoEditPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    StuffDetailInfoEditPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    StuffDetailInfoEditPresenter_MembersInjector.injectMValueCheckUtils(instance, mValueCheckUtilsProvider.get());
    return instance;
  }

  public static StuffDetailInfoEditPresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    return new StuffDetailInfoEditPresenter_Factory(mOrganizationRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mValueCheckUtilsProvider);
  }

  /**
   * Skips injection entirely; the four fields stay unset until the caller assigns them, and
   * initData needs the repositories.
   */
  public static StuffDetailInfoEditPresenter newStuffDetailInfoEditPresenter() {
    return new StuffDetailInfoEditPresenter();
  }
}
