/*
 * Fills the five dependency fields of an already constructed CreateStuffPresenter by assigning
 * them directly, which works only because those fields are visible to this package. injectMembers
 * resolves each Provider once per call and passes the value to a static setter for that field.
 * CreateStuffPresenter_Factory calls the same static setters right after constructing a presenter,
 * so both paths assign the fields in the same order. Calling injectMembers twice on one instance
 * replaces every field with newly provided values.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStuffPresenter_MembersInjector
    implements MembersInjector<CreateStuffPresenter> {
  /**
   * One provider per injected field, kept unresolved so that each injectMembers call asks for
   * current values.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CreateStuffPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Wraps the given providers in a new injector; nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<CreateStuffPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CreateStuffPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mOrganizationRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(CreateStuffPresenter instance) {
    // Order matches the factory, with the common repository first and org utils last. An exception
    // from any provider stops the sequence, leaving the fields after it unchanged.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static so the factory can inject without building an injector object; it stores whatever value
   * it is given, replacing any earlier one.
   */
  public static void injectMCommonRepository(
      CreateStuffPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      CreateStuffPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(
      CreateStuffPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMOrganizationRepository(
      CreateStuffPresenter instance, OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMNormalOrgUtils(
      CreateStuffPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
