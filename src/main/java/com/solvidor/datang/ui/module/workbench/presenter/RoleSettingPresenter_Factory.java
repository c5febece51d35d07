/*
 * Builds RoleSettingPresenter objects for Dagger by calling the no-argument constructor and then
 * filling four fields through the static setters of RoleSettingPresenter_MembersInjector. Each
 * get() call pulls a value from every Provider at that moment, so whether presenters share
 * repositories depends on how each provider is scoped. The create method only wraps the four
 * providers, while newRoleSettingPresenter skips field filling entirely.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RoleSettingPresenter_Factory implements Factory<RoleSettingPresenter> {
  /**
   * The providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RoleSettingPresenter_Factory(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override 
  public RoleSettingPresenter get() {
    // Delegates to the static provideInstance with the stored providers, so a factory object and a
    // direct static call wire the presenter the same way.
    return provideInstance(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  public static RoleSettingPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Fields are assigned only after construction, so the presenter's constructor cannot rely on
    // any of these four dependencies; they hold their defaults until the calls below finish.
    RoleSettingPresenter instance = new RoleSettingPresenter();
    // Providers are resolved in this order: work bench repository, company parameters, member
    // repository, common repository. If any provider throws, the half-filled instance is never
    // returned.
    RoleSettingPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    RoleSettingPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    RoleSettingPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    RoleSettingPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static RoleSettingPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RoleSettingPresenter_Factory(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter with all four dependency fields unset. The caller must fill them, for
   * example through RoleSettingPresenter_MembersInjector.injectMembers, before the presenter uses
   * them.
   */
  public static RoleSettingPresenter newRoleSettingPresenter() {
    return new RoleSettingPresenter();
  }
}
