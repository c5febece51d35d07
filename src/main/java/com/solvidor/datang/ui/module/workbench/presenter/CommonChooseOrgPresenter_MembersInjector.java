/*
 * Dagger members injector that sets the four dependency fields of an existing
 * CommonChooseOrgPresenter. It stores one Provider per dependency. On injectMembers it resolves
 * each one in turn and hands the value to a static inject method that writes the field directly.
 * CommonChooseOrgPresenter_Factory calls those static methods itself after construction, so both
 * paths share the same field assignments.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonChooseOrgPresenter_MembersInjector implements MembersInjector<CommonChooseOrgPresenter> {
  /**
   * Held as providers so that each injection resolves the dependency at that moment.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CommonChooseOrgPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Builds a new injector on every call and returns it as the MembersInjector interface.
   */
  public static MembersInjector<CommonChooseOrgPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CommonChooseOrgPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Each provider's get runs once per call, in declaration order, and the values are assigned with
   * no null checks. Calling this again on the same presenter replaces all four fields.
   */
  @Override
  public void injectMembers(CommonChooseOrgPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package. Narrowing the
   * presenter field to private would stop this from compiling.
   */
  public static void injectMCommonRepository(CommonChooseOrgPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(CommonChooseOrgPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(CommonChooseOrgPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(CommonChooseOrgPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
