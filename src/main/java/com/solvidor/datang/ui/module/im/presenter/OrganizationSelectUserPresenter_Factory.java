/*
 * Dagger Factory for the presenter. It holds one Provider per injected dependency. Each get builds
 * a presenter with the no-arg constructor and sets its four @Inject fields through the
 * MembersInjector static setters. create wraps the providers, while
 * newOrganizationSelectUserPresenter returns an instance with no fields set.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationSelectUserPresenter_Factory implements Factory<OrganizationSelectUserPresenter> {
  /**
   * Each provider is asked for a value on every get call, once per presenter built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public OrganizationSelectUserPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returns a new presenter on each call. Any sharing within the activity scope has to come from
   * the component that wraps this factory.
   */
  @Override
  public OrganizationSelectUserPresenter get() {
    return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * All four fields are set before the instance is returned, so the presenter's ON_CREATE code can
   * use them.
   */
  public static OrganizationSelectUserPresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    OrganizationSelectUserPresenter instance = new OrganizationSelectUserPresenter();
    OrganizationSelectUserPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    OrganizationSelectUserPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    OrganizationSelectUserPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    OrganizationSelectUserPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static OrganizationSelectUserPresenter_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new OrganizationSelectUserPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * No injection happens here, so the four dependency fields stay null until an injector fills
   * them.
   */
  public static OrganizationSelectUserPresenter newOrganizationSelectUserPresenter() {
    return new OrganizationSelectUserPresenter();
  }
}
