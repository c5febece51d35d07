/*
 * Supplies CertificationRequirementsPresenter to the Dagger graph from a CommonRepository
 * provider. get delegates to provideInstance, which constructs a presenter with the provider's
 * current value. create wraps a provider in a factory, and newCertificationRequirementsPresenter
 * constructs directly from a given repository. The presenter has no injected fields, so
 * construction alone prepares it for its ON_CREATE callback.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationRequirementsPresenter_Factory implements Factory<CertificationRequirementsPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CertificationRequirementsPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CertificationRequirementsPresenter get() {
    return provideInstance(mCommonRepositoryProvider);
  }

  public static CertificationRequirementsPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // The provider is read on every call, so each get yields a new presenter.
    return new CertificationRequirementsPresenter(mCommonRepositoryProvider.get());
  }

  public static CertificationRequirementsPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CertificationRequirementsPresenter_Factory(mCommonRepositoryProvider);
  }

  public static CertificationRequirementsPresenter newCertificationRequirementsPresenter(
      CommonRepository commonRepository) {
    return new CertificationRequirementsPresenter(commonRepository);
  }
}
