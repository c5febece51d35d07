/*
 * Builds AssessConfigurationPresenter for Dagger. get() passes the two repositories to the
 * constructor, then sets the three field dependencies through the members injector's static
 * helpers. Each get() call makes a new presenter from the providers, and create() only wraps the
 * five providers.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessConfigurationPresenter_Factory
    implements Factory<AssessConfigurationPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public AssessConfigurationPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public AssessConfigurationPresenter get() {
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mGsonProvider,
        mNormalOrgUtilsProvider);
  }

  public static AssessConfigurationPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Field injection has to follow construction; the presenter's ON_CREATE hook reads
    // mCompanyParameterUtils, so that field must be set before the lifecycle event fires.
    AssessConfigurationPresenter instance =
        new AssessConfigurationPresenter(
            memberRepositoryProvider.get(), commonRepositoryProvider.get());
    AssessConfigurationPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    AssessConfigurationPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssessConfigurationPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static AssessConfigurationPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AssessConfigurationPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mGsonProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds a presenter without field injection, so mCompanyParameterUtils, mGson and
   * mNormalOrgUtils stay null until they are injected separately.
   */
  public static AssessConfigurationPresenter newAssessConfigurationPresenter(
      MemberRepository memberRepository, CommonRepository commonRepository) {
    return new AssessConfigurationPresenter(memberRepository, commonRepository);
  }
}
