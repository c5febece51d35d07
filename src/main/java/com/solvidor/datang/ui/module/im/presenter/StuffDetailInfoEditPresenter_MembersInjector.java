/*
 * Assigns the presenter's four injected fields. Those fields are package-private, so this class,
 * in the same package, writes them directly. injectMembers pulls one value from each stored
 * Provider and hands it to the matching static setter. The factory in this package calls those
 * same setters itself right after constructing a presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuffDetailInfoEditPresenter_MembersInjector implements MembersInjector<StuffDetailInfoEditPresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ValueCheckUtils> mValueCheckUtilsProvider;

  public StuffDetailInfoEditPresenter_MembersInjector(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mValueCheckUtilsProvider = mValueCheckUtilsProvider;
  }

  /**
   * create only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<StuffDetailInfoEditPresenter> create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    return new StuffDetailInfoEditPresenter_MembersInjector(mOrganizationRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mValueCheckUtilsProvider);
  }

  @Override
  public void injectMembers(StuffDetailInfoEditPresenter instance) {
    // Each call fetches from the providers again, so injecting the same presenter twice can
    // replace its fields with other objects, depending on what the providers return.
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMValueCheckUtils(instance, mValueCheckUtilsProvider.get());
  }

  /**
   * Static, so a caller already holding the dependency can set the field without a Provider; the
   * other three setters follow the same pattern.
   */
  public static void injectMOrganizationRepository(StuffDetailInfoEditPresenter instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMImageManager(StuffDetailInfoEditPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(StuffDetailInfoEditPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMValueCheckUtils(StuffDetailInfoEditPresenter instance,
      ValueCheckUtils mValueCheckUtils) {
    instance.mValueCheckUtils = mValueCheckUtils;
  }
}
