/*
 * Builds AddAndEditBlockPresenter instances for Dagger. It holds one provider per dependency: the
 * constructor argument plus the three injected fields. get() and provideInstance call the
 * constructor first, then fill the fields through the members injector, so a presenter leaves
 * fully wired. newAddAndEditBlockPresenter only runs the constructor and leaves the injected
 * fields null.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAndEditBlockPresenter_Factory implements Factory<AddAndEditBlockPresenter> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AddAndEditBlockPresenter_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public AddAndEditBlockPresenter get() {
    // Asks each provider anew on every call, so scoping is up to the providers passed in.
    return provideInstance(organizationRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static AddAndEditBlockPresenter provideInstance(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction comes first, because the field injectors need an existing instance to assign
    // to.
    AddAndEditBlockPresenter instance = new AddAndEditBlockPresenter(organizationRepositoryProvider.get());
    AddAndEditBlockPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddAndEditBlockPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    AddAndEditBlockPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AddAndEditBlockPresenter_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AddAndEditBlockPresenter_Factory(organizationRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static AddAndEditBlockPresenter newAddAndEditBlockPresenter(
      OrganizationRepository organizationRepository) {
    // The three injected fields stay null until the caller injects them.
    return new AddAndEditBlockPresenter(organizationRepository);
  }
}
