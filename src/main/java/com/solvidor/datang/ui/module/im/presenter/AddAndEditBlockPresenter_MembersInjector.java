/*
 * Fills the three @Inject fields of AddAndEditBlockPresenter (common repository, member
 * repository, company parameters). injectMembers takes one value from each provider and hands it
 * to the matching static setter. The factory calls those setters directly after construction.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditBlockPresenter_MembersInjector implements MembersInjector<AddAndEditBlockPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AddAndEditBlockPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<AddAndEditBlockPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AddAndEditBlockPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(AddAndEditBlockPresenter instance) {
    // Fields are set in a fixed order, one provider call each; the presenter's constructor does
    // not read these fields.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCommonRepository(AddAndEditBlockPresenter instance,
      CommonRepository mCommonRepository) {
    // Assigns the package-private field directly, so the presenter's field must stay visible
    // within this package.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(AddAndEditBlockPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(AddAndEditBlockPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
