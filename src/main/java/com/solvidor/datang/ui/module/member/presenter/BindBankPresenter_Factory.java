/*
 * Builds BindBankPresenter instances for the Dagger graph. get passes the providers to
 * provideInstance, which constructs the presenter with a MobilePayRepository and then sets its two
 * injected fields through the members injector. Those fields must be set before the presenter's
 * methods run, because bindBank dereferences both. newBindBankPresenter only constructs, so its
 * result has both fields null until it is injected separately. create is the static way to wrap
 * the three providers in a factory.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankPresenter_Factory implements Factory<BindBankPresenter> {
  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BindBankPresenter_Factory(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public BindBankPresenter get() {
    // Every call reads the providers again and returns a new presenter. Whether the injected
    // values are shared depends on the providers' own scopes.
    return provideInstance(
        mMobilePayRepositoryProvider, mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static BindBankPresenter provideInstance(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction comes first, then field injection, since the fields can only be set on an
    // existing instance.
    BindBankPresenter instance = new BindBankPresenter(mMobilePayRepositoryProvider.get());
    BindBankPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    BindBankPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static BindBankPresenter_Factory create(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BindBankPresenter_Factory(
        mMobilePayRepositoryProvider, mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Runs only the constructor, and neither injected field is set.
   */
  public static BindBankPresenter newBindBankPresenter(MobilePayRepository mMobilePayRepository) {
    return new BindBankPresenter(mMobilePayRepository);
  }
}
