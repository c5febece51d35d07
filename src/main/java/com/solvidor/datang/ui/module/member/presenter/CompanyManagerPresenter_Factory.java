/*
 * Builds CompanyManagerPresenter objects for Dagger. The factory holds eight providers. Each get()
 * creates a presenter with its no-argument constructor, then fills its dependency fields through
 * the static setters of CompanyManagerPresenter_MembersInjector. Providers are asked for values
 * only when get() runs, and each is asked once per presenter, so whether two presenters share a
 * repository depends on how that provider is bound.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyManagerPermissionUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call returns a new presenter object, never a cached one.
 */
public final class CompanyManagerPresenter_Factory implements Factory<CompanyManagerPresenter> {
  /**
   * The eight providers map one-to-one onto the presenter's injected fields; all eight types
   * differ, so passing them in the wrong order will not compile.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; a null one is not rejected here and would fail only when get()
   * calls it.
   */
  public CompanyManagerPresenter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCompanyManagerPermissionUtilProvider = mCompanyManagerPermissionUtilProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CompanyManagerPresenter get() {
    // Delegates to provideInstance, so the instance path and the static path build presenters the
    // same way.
    return provideInstance(mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider,
        mWorkLoadConditionRepositoryProvider, mOrganizationRepositoryProvider,
        mMemberRepositoryProvider, commonRepositoryProvider, mWorkBenchRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Static, so a caller that holds providers can build a presenter without a factory object.
   */
  public static CompanyManagerPresenter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The presenter starts with every dependency field null and must not be used until all eight
    // setters below have run.
    CompanyManagerPresenter instance = new CompanyManagerPresenter();
    // Values are fetched from the providers at this moment and assigned in the same order
    // injectMembers uses, so both paths leave the presenter in the same state.
    CompanyManagerPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMCompanyManagerPermissionUtil(instance, mCompanyManagerPermissionUtilProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompanyManagerPresenter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompanyManagerPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public static CompanyManagerPresenter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CompanyManagerPresenter_Factory(mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider, mWorkLoadConditionRepositoryProvider, mOrganizationRepositoryProvider, mMemberRepositoryProvider, commonRepositoryProvider, mWorkBenchRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with none of the eight fields set; the caller must still inject them, for
   * example with CompanyManagerPresenter_MembersInjector.injectMembers.
   */
  public static CompanyManagerPresenter newCompanyManagerPresenter() {
    return new CompanyManagerPresenter();
  }
}
