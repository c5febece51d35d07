/*
 * Dagger factory for EntrustDetailPresenter that uses two kinds of injection. Five dependencies go
 * through the constructor, and EntrustDetailPresenter_MembersInjector then sets
 * CompanyParameterUtils on the mCompanyParameterUtils field. get() delegates to provideInstance,
 * which calls every provider once per call, so each get() builds a new presenter. Because the
 * field is set only after the constructor returns, code running inside the constructor does not
 * yet see the injected value.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustDetailPresenter_Factory implements Factory<EntrustDetailPresenter> {
  /**
   * One provider per dependency: the five constructor dependencies first, then the field-injected
   * one.
   */
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public EntrustDetailPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public EntrustDetailPresenter get() {
    return provideInstance(
        entrustRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        memberRepositoryProvider,
        sessionHelperProvider,
        mCompanyParameterUtilsProvider);
  }

  public static EntrustDetailPresenter provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Argument order must match the constructor: entrust, common, prefs, member, session.
    EntrustDetailPresenter instance =
        new EntrustDetailPresenter(
            entrustRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            prefManagerProvider.get(),
            memberRepositoryProvider.get(),
            sessionHelperProvider.get());
    // Runs after construction; skipping it would leave mCompanyParameterUtils without the injected
    // value.
    EntrustDetailPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static EntrustDetailPresenter_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new EntrustDetailPresenter_Factory(
        entrustRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        memberRepositoryProvider,
        sessionHelperProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor-only path. Unlike provideInstance, it does not set mCompanyParameterUtils, so a
   * caller using it has to call
   * EntrustDetailPresenter_MembersInjector.injectMCompanyParameterUtils before the field is read.
   */
  public static EntrustDetailPresenter newEntrustDetailPresenter(
      EntrustRepository entrustRepository,
      CommonRepository commonRepository,
      PrefManager prefManager,
      MemberRepository memberRepository,
      SessionHelper sessionHelper) {
    return new EntrustDetailPresenter(
        entrustRepository, commonRepository, prefManager, memberRepository, sessionHelper);
  }
}
