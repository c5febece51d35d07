/*
 * Fills the dependency fields of a CompanyManagerPresenter that has already been constructed. An
 * injector instance holds eight providers, and injectMembers pulls one value from each and hands
 * it to the matching static setter. CompanyManagerPresenter_Factory.provideInstance also calls
 * those static setters directly, so both creation paths share one assignment routine per field.
 * Each setter writes straight into a field of the presenter, which works only because those fields
 * are reachable from this package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used when the presenter already exists and only its fields need setting, unlike the factory,
 * which also constructs it.
 */
public final class CompanyManagerPresenter_MembersInjector implements MembersInjector<CompanyManagerPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public CompanyManagerPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Argument order matches the factory's constructor, so one list of providers can feed both
    // classes.
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCompanyManagerPermissionUtilProvider = mCompanyManagerPermissionUtilProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers.
   */
  public static MembersInjector<CompanyManagerPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CompanyManagerPresenter_MembersInjector(mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider, mWorkLoadConditionRepositoryProvider, mOrganizationRepositoryProvider, mMemberRepositoryProvider, commonRepositoryProvider, mWorkBenchRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(CompanyManagerPresenter instance) {
    // Each provider is called once per injection; calling injectMembers again on the same
    // presenter overwrites all eight fields with newly fetched values.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCompanyManagerPermissionUtil(instance, mCompanyManagerPermissionUtilProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves the presenter without this
   * dependency; the other seven setters follow the same one-assignment pattern.
   */
  public static void injectMCompanyParameterUtils(CompanyManagerPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCompanyManagerPermissionUtil(CompanyManagerPresenter instance,
      CompanyManagerPermissionUtil mCompanyManagerPermissionUtil) {
    instance.mCompanyManagerPermissionUtil = mCompanyManagerPermissionUtil;
  }

  public static void injectMWorkLoadConditionRepository(CompanyManagerPresenter instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMOrganizationRepository(CompanyManagerPresenter instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMMemberRepository(CompanyManagerPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * This field has no m prefix, so its setter is named injectCommonRepository rather than
   * following the injectM pattern of the others.
   */
  public static void injectCommonRepository(CompanyManagerPresenter instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMWorkBenchRepository(CompanyManagerPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Public and static so CompanyManagerPresenter_Factory.provideInstance can call it directly
   * without creating an injector.
   */
  public static void injectMNormalOrgUtils(CompanyManagerPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
