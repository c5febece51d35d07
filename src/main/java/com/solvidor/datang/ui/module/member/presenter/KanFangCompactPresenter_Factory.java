/*
 * Builds KanFangCompactPresenter instances by field injection. The presenter is created with its
 * no-argument constructor, and its three injected fields are then filled through the static
 * setters of KanFangCompactPresenter_MembersInjector. A factory instance keeps one provider per
 * field, and get() hands them to provideInstance, which takes one value from each provider on
 * every call.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KanFangCompactPresenter_Factory implements Factory<KanFangCompactPresenter> {
  private final Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public KanFangCompactPresenter_Factory(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mKanFangfVrRepositoryProvider = mKanFangfVrRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public KanFangCompactPresenter get() {
    return provideInstance(
        mKanFangfVrRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  public static KanFangCompactPresenter provideInstance(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The fields are set right after construction and before the presenter is returned. The
    // presenter's ON_CREATE handler reads mCompanyParameterUtils and mNormalOrgUtils, so both must
    // be set before that handler runs.
    KanFangCompactPresenter instance = new KanFangCompactPresenter();
    KanFangCompactPresenter_MembersInjector.injectMKanFangfVrRepository(instance, mKanFangfVrRepositoryProvider.get());
    KanFangCompactPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    KanFangCompactPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static KanFangCompactPresenter_Factory create(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KanFangCompactPresenter_Factory(mKanFangfVrRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null. The caller must fill them before any
   * lifecycle callback runs; otherwise getDeptData fails with a NullPointerException when it reads
   * mCompanyParameterUtils.
   */
  public static KanFangCompactPresenter newKanFangCompactPresenter() {
    return new KanFangCompactPresenter();
  }
}
