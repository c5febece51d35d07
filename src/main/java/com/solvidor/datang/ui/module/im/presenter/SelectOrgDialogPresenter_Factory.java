/*
 * Dagger factory for SelectOrgDialogPresenter. It keeps one provider per injected field. On each
 * get() it builds a presenter with the no-argument constructor and fills the four fields through
 * SelectOrgDialogPresenter_MembersInjector's static setters. No instance is cached here; any reuse
 * comes from the scope annotation handled by the component.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrgDialogPresenter_Factory implements Factory<SelectOrgDialogPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public SelectOrgDialogPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public SelectOrgDialogPresenter get() {
    // Each call builds a new presenter and pulls a fresh value from every provider.
    return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * The constructor runs before any injection, so the presenter must not use these fields in its
   * constructor. The fields are filled in the order common repository, member repository, company
   * parameters, org utils.
   */
  public static SelectOrgDialogPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    SelectOrgDialogPresenter instance = new SelectOrgDialogPresenter();
    SelectOrgDialogPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SelectOrgDialogPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    SelectOrgDialogPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    SelectOrgDialogPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public static SelectOrgDialogPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new SelectOrgDialogPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null; the caller must inject them
   * before use.
   */
  public static SelectOrgDialogPresenter newSelectOrgDialogPresenter() {
    return new SelectOrgDialogPresenter();
  }
}
