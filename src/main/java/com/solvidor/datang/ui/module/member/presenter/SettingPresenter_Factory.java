/*
 * Dagger Factory for SettingPresenter. It holds five providers: four supply the constructor
 * arguments and one supplies the CompanyParameterUtils field. Each get() builds a new presenter by
 * constructor injection, then field injection.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.RecoverVideoUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Each provider is resolved once per get() call; sharing across calls depends on the provider's
   * scope.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecoverVideoUtils> recoverVideoUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SettingPresenter_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecoverVideoUtils> recoverVideoUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.recoverVideoUtilsProvider = recoverVideoUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(
        prefManagerProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        recoverVideoUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  public static SettingPresenter provideInstance(
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecoverVideoUtils> recoverVideoUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction must come first because the field can only be set on an existing instance.
    SettingPresenter instance =
        new SettingPresenter(
            prefManagerProvider.get(),
            mMemberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            recoverVideoUtilsProvider.get());
    // Uses the members injector's static setter, which writes the package-private field directly.
    SettingPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SettingPresenter_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecoverVideoUtils> recoverVideoUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SettingPresenter_Factory(
        prefManagerProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        recoverVideoUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Builds without field injection, so mCompanyParameterUtils stays null until something injects
   * it. Callers must inject the field before gotoPrivacy runs.
   */
  public static SettingPresenter newSettingPresenter(
      PrefManager prefManager,
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      RecoverVideoUtils recoverVideoUtils) {
    return new SettingPresenter(
        prefManager, memberRepository, commonRepository, recoverVideoUtils);
  }
}
