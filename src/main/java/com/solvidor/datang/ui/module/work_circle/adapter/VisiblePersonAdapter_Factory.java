/*
 * Builds VisiblePersonAdapter instances for Dagger. It holds three providers, and on each request
 * it creates an adapter with the no-argument constructor. It then writes one value from each
 * provider into the adapter's fields through the static setters of
 * VisiblePersonAdapter_MembersInjector. The adapter is complete only after all three inject calls
 * have run.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VisiblePersonAdapter_Factory implements Factory<VisiblePersonAdapter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public VisiblePersonAdapter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  @Override
  public VisiblePersonAdapter get() {
    // Each call pulls fresh values from the providers and returns a new adapter, because the
    // factory itself keeps no instance.
    return provideInstance(
        mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  public static VisiblePersonAdapter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    // The constructor takes no dependencies, so the three fields stay null until the injector
    // calls below set them, and the constructor cannot use them.
    VisiblePersonAdapter instance = new VisiblePersonAdapter();
    VisiblePersonAdapter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    VisiblePersonAdapter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    VisiblePersonAdapter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    return instance;
  }

  public static VisiblePersonAdapter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new VisiblePersonAdapter_Factory(
        mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Returns an adapter with none of its fields injected; a caller using it must set all three
   * before the adapter relies on them.
   */
  public static VisiblePersonAdapter newVisiblePersonAdapter() {
    return new VisiblePersonAdapter();
  }
}
