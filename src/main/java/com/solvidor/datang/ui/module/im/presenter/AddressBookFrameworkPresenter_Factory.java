/*
 * Builds AddressBookFrameworkPresenter instances for Dagger. The CommonRepository goes through the
 * constructor, and then CompanyParameterUtils and MemberRepository are assigned as fields through
 * the members injector. get() pulls a fresh value from each provider on every call, so this class
 * caches nothing; any scoping comes from whatever holds the factory.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddressBookFrameworkPresenter_Factory implements Factory<AddressBookFrameworkPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AddressBookFrameworkPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public AddressBookFrameworkPresenter get() {
    // Delegates to the static builder so that both paths construct the presenter the same way.
    return provideInstance(commonRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider);
  }

  public static AddressBookFrameworkPresenter provideInstance(Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    // Construction runs first and field injection second. The two injected fields are still null
    // while the constructor runs, so the constructor must not use them.
    AddressBookFrameworkPresenter instance = new AddressBookFrameworkPresenter(commonRepositoryProvider.get());
    AddressBookFrameworkPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddressBookFrameworkPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static AddressBookFrameworkPresenter_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AddressBookFrameworkPresenter_Factory(commonRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider);
  }

  /**
   * Uses only the constructor argument, so mCompanyParameterUtils and mMemberRepository stay unset
   * unless they are injected afterwards.
   */
  public static AddressBookFrameworkPresenter newAddressBookFrameworkPresenter(CommonRepository commonRepository) {
    return new AddressBookFrameworkPresenter(commonRepository);
  }
}
