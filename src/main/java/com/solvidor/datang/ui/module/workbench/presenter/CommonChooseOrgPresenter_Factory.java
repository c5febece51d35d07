/*
 * Dagger factory that builds CommonChooseOrgPresenter by calling its no-argument constructor and
 * then filling four fields through the static methods of CommonChooseOrgPresenter_MembersInjector.
 * get delegates to the static provideInstance, so a caller holding the providers can build a
 * presenter without a factory object. Every call produces a new presenter, and no instance is
 * cached here.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonChooseOrgPresenter_Factory implements Factory<CommonChooseOrgPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CommonChooseOrgPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CommonChooseOrgPresenter get() {
    return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static CommonChooseOrgPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Fields are assigned only after the constructor returns, so the constructor itself sees all
    // four dependencies as null.
    CommonChooseOrgPresenter instance = new CommonChooseOrgPresenter();
    // Sets the same four fields in the same order as
    // CommonChooseOrgPresenter_MembersInjector.injectMembers. A dependency added to one path must
    // also be added to the other.
    CommonChooseOrgPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CommonChooseOrgPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CommonChooseOrgPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CommonChooseOrgPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. The providers are stored, not resolved, until get runs.
   */
  public static CommonChooseOrgPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
        Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CommonChooseOrgPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with none of the four fields set. They stay null until something injects
   * them.
   */
  public static CommonChooseOrgPresenter newCommonChooseOrgPresenter() {
    return new CommonChooseOrgPresenter();
  }
}
