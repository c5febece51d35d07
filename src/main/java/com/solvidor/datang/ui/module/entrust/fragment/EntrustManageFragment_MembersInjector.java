/*
 * Fills the dependency fields of an EntrustManageFragment from five providers. The constructor, or
 * the static create method, stores the providers. Each call to injectMembers then takes one value
 * from each provider and hands it to a setter. The first value, the child fragment injector, goes
 * through FrameFragment_MembersInjector. The fragment's own presenter, repository and two utility
 * fields are then set by the static methods below, which can also be called alone to set a single
 * field.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustManagePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustManageFragment_MembersInjector implements MembersInjector<EntrustManageFragment> {
  /**
   * This provider's value is not stored by this class's own setters; it goes to
   * FrameFragment_MembersInjector.injectChildFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustManagePresenter> presenterProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Only stores the five providers and asks none of them for a value, so nothing is built until
   * injectMembers runs.
   */
  public EntrustManageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustManagePresenter> presenterProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * A static factory with the same parameters as the constructor; each call returns a new injector
   * and nothing is cached.
   */
  public static MembersInjector<EntrustManageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustManagePresenter> presenterProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new EntrustManageFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, commonRepositoryProvider, mCompanyParameterUtilsProvider, mHouseProjectUtilsProvider);
  }

  /**
   * Calls get() on every provider on each injection, so whether two fragments share a presenter or
   * repository depends on the providers' scope, not on this class.
   */
  @Override
  public void injectMembers(EntrustManageFragment instance) {
    // The framework field is set first and the fragment's own fields follow in declaration order;
    // no setter here reads another field, so the order has no effect on the result.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from the provider is stored as it is; the
   * field is reached directly from this class, so it cannot be private.
   */
  public static void injectPresenter(EntrustManageFragment instance, EntrustManagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommonRepository(EntrustManageFragment instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMCompanyParameterUtils(EntrustManageFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHouseProjectUtils(EntrustManageFragment instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
