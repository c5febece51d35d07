/*
 * Builds MemberPresenter instances for Dagger in two stages. First, three repositories go to the
 * constructor; then ten more dependencies are written into fields through
 * MemberPresenter_MembersInjector's static setters, in the same order injectMembers uses. get()
 * delegates to the static provideInstance, which calls each of the thirteen providers' get() once
 * per presenter built. Because the fields are set after construction, the constructor cannot use
 * any of the ten injected dependencies. They are ready only once provideInstance returns.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.utils.CompanyManagerPermissionUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  /**
   * The first three providers feed the constructor, and the remaining ten feed the field setters.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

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
   * Only stores the thirteen providers; nothing is fetched until get() is called. Each parameter
   * has a distinct type, so a wrong argument order fails to compile rather than silently swapping
   * dependencies.
   */
  public MemberPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, Provider<FristZanUtils> mFristZanUtilsProvider, Provider<WorkCircleRepository> mWorkCircleRepositoryProvider, Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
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
   * Constructs a new MemberPresenter on every call and keeps no reference to it. Whether its
   * dependencies are shared between calls depends only on what the providers return.
   */
  @Override
  public MemberPresenter get() {
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider, mNormalOrgUtilsProvider, mPrefManagerProvider, mOrganizationRepositoryProvider, mHouseProjectUtilsProvider, mFristZanUtilsProvider, mWorkCircleRepositoryProvider, mWorkBenchRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Static, so code holding the providers can build a presenter without a factory instance. Order
   * matters: the constructor runs first with the three repositories, so the ten field dependencies
   * are still null during the constructor and are filled one by one afterwards. If any provider's
   * get() throws, the exception escapes and the partly filled instance is never returned.
   */
  public static MemberPresenter provideInstance(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, Provider<FristZanUtils> mFristZanUtilsProvider, Provider<WorkCircleRepository> mWorkCircleRepositoryProvider, Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    MemberPresenter instance = new MemberPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get(), workLoadConditionRepositoryProvider.get());
    // Uses the same static setters as MemberPresenter_MembersInjector, so each field assignment is
    // written in only one place.
    MemberPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    MemberPresenter_MembersInjector.injectMCompanyManagerPermissionUtil(instance, mCompanyManagerPermissionUtilProvider.get());
    MemberPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    MemberPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    MemberPresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    MemberPresenter_MembersInjector.injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    MemberPresenter_MembersInjector.injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    MemberPresenter_MembersInjector.injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    MemberPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    MemberPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    // Returned only after all ten fields are set.
    return instance;
  }

  /**
   * Wraps the providers in a new factory. Call provideInstance directly when no Factory object is
   * wanted.
   */
  public static MemberPresenter_Factory create(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CompanyManagerPermissionUtil> mCompanyManagerPermissionUtilProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, Provider<FristZanUtils> mFristZanUtilsProvider, Provider<WorkCircleRepository> mWorkCircleRepositoryProvider, Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new MemberPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider, mCompanyManagerPermissionUtilProvider, mNormalOrgUtilsProvider, mPrefManagerProvider, mOrganizationRepositoryProvider, mHouseProjectUtilsProvider, mFristZanUtilsProvider, mWorkCircleRepositoryProvider, mWorkBenchRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Runs only the constructor, with ready values. None of the ten fields is set, so the caller
   * must inject them, for example through MemberPresenter_MembersInjector.injectMembers, before
   * the presenter uses them.
   */
  public static MemberPresenter newMemberPresenter(MemberRepository memberRepository, CommonRepository commonRepository, WorkLoadConditionRepository workLoadConditionRepository) {
    return new MemberPresenter(memberRepository, commonRepository, workLoadConditionRepository);
  }
}
