/*
 * Assigns the two field dependencies of AddressBookFrameworkPresenter, CompanyParameterUtils and
 * MemberRepository, by writing its package-visible fields directly. injectMembers takes one value
 * from each provider per call. The static helpers are the same ones the factory calls right after
 * construction.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddressBookFrameworkPresenter_MembersInjector implements MembersInjector<AddressBookFrameworkPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AddressBookFrameworkPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<AddressBookFrameworkPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AddressBookFrameworkPresenter_MembersInjector(mCompanyParameterUtilsProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressBookFrameworkPresenter instance) {
    // The two assignments are independent of each other, so their order has no effect.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectMCompanyParameterUtils(AddressBookFrameworkPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(AddressBookFrameworkPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
