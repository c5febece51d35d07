/*
 * Fills ten dependency fields of an existing MemberPresenter from Dagger providers, leaving the
 * constructor-supplied repositories untouched. injectMembers pulls one value from each provider
 * and hands it to a static setter. MemberPresenter_Factory calls those same setters directly after
 * construction, so both paths write the fields in the same order. Each setter assigns its field
 * directly, which requires those fields to be visible within this package.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.utils.CompanyManagerPermissionUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; no value is fetched here. Every later injectMembers call asks each
   * provider again, so one injector can serve many presenters.
   */
  public MemberPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCompanyManagerPermissionUtilProvider = mCompanyManagerPermissionUtilProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<MemberPresenter>, so callers never depend on the
   * concrete class.
   */
  public static MembersInjector<MemberPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new MemberPresenter_MembersInjector(mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider, mNormalOrgUtilsProvider, mPrefManagerProvider, mOrganizationRepositoryProvider, mHouseProjectUtilsProvider, mFristZanUtilsProvider, mWorkCircleRepositoryProvider, mWorkBenchRepositoryProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    // Each provider's get() runs once per injection. If one throws, the sequence stops: fields
    // written before it keep their new values and later fields stay as they were.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCompanyManagerPermissionUtil(instance, mCompanyManagerPermissionUtilProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    // Last in the sequence. Together with the constructor's three repositories, this gives the
    // presenter all thirteen of its dependencies.
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   * MemberPresenter_Factory.provideInstance calls this same method.
   */
  public static void injectMCompanyParameterUtils(MemberPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCompanyManagerPermissionUtil(MemberPresenter instance,
      CompanyManagerPermissionUtil mCompanyManagerPermissionUtil) {
    instance.mCompanyManagerPermissionUtil = mCompanyManagerPermissionUtil;
  }

  /**
   * Like every setter here, this overwrites whatever the field held, so injecting twice keeps only
   * the second value.
   */
  public static void injectMNormalOrgUtils(MemberPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPrefManager(MemberPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMOrganizationRepository(MemberPresenter instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMHouseProjectUtils(MemberPresenter instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMFristZanUtils(MemberPresenter instance, FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }

  /**
   * Each setter writes a distinct field, so no setter depends on another having run first.
   */
  public static void injectMWorkCircleRepository(MemberPresenter instance,
      WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }

  public static void injectMWorkBenchRepository(MemberPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Final setter in the order that both injectMembers and the factory follow.
   */
  public static void injectMPermissionUtils(MemberPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
