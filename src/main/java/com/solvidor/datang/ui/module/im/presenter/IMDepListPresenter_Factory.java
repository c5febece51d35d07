/*
 * Builds IMDepListPresenter instances for Dagger. get() passes a CommonRepository to the
 * constructor and then sets the field-injected NormalOrgUtils through
 * IMDepListPresenter_MembersInjector before it returns the presenter. Each get() call reads both
 * providers again, so the providers, not this class, decide how dependencies are shared.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMDepListPresenter_Factory implements Factory<IMDepListPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public IMDepListPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public IMDepListPresenter get() {
    return provideInstance(commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  public static IMDepListPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Field injection follows construction, so the constructor must not read mNormalOrgUtils.
    IMDepListPresenter instance = new IMDepListPresenter(commonRepositoryProvider.get());
    IMDepListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static IMDepListPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new IMDepListPresenter_Factory(commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Sets only the constructor dependency; mNormalOrgUtils stays null until it is injected
   * separately.
   */
  public static IMDepListPresenter newIMDepListPresenter(CommonRepository commonRepository) {
    return new IMDepListPresenter(commonRepository);
  }
}
