/*
 * Builds AddAndEditShopPresenter from six providers. get() creates the presenter through its
 * constructor with the organization repository, then assigns the other five dependencies to its
 * fields through the members injector's static setters. Each call asks every provider again, so
 * whether instances are shared between presenters depends on the providers, not on this class.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAndEditShopPresenter_Factory implements Factory<AddAndEditShopPresenter> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public AddAndEditShopPresenter_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a new presenter.
   */
  @Override
  public AddAndEditShopPresenter get() {
    return provideInstance(
        organizationRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * The order is fixed: the constructor runs first because the field assignments need an instance,
   * and the five field setters follow. Being static, it can build a presenter from any matching
   * providers without a factory object. A provider that fails makes the whole call fail before a
   * presenter is returned.
   */
  public static AddAndEditShopPresenter provideInstance(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    AddAndEditShopPresenter instance = newAddAndEditShopPresenter(organizationRepositoryProvider.get());
    AddAndEditShopPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddAndEditShopPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    AddAndEditShopPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddAndEditShopPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    AddAndEditShopPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory; equivalent to calling the
   * constructor.
   */
  public static AddAndEditShopPresenter_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AddAndEditShopPresenter_Factory(
        organizationRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  public static AddAndEditShopPresenter newAddAndEditShopPresenter(
      OrganizationRepository organizationRepository) {
    return new AddAndEditShopPresenter(organizationRepository);
  }
}
