/*
 * Builds ArrivingServicePresenter instances for injection. It holds one Provider per dependency
 * and, on each get(), creates a presenter with its empty constructor and then sets all eight
 * fields through the members injector's static setters. Nothing is resolved until get() runs, and
 * every call asks every provider again.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrivingServicePresenter_Factory implements Factory<ArrivingServicePresenter> {
  /**
   * Stored unresolved; no provider is called in the constructor.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public ArrivingServicePresenter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Each call returns a new presenter; this factory keeps no instance of its own.
   */
  @Override
  public ArrivingServicePresenter get() {
    return provideInstance(
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider,
        mBuildingRuleRepositoryProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * The presenter is built before any field is set, which works because its constructor is empty
   * and touches no dependency. Fields are then filled one by one from each provider's get(), and
   * the presenter is returned only after all eight are set, so lifecycle methods called later find
   * every dependency in place.
   */
  public static ArrivingServicePresenter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    ArrivingServicePresenter instance = new ArrivingServicePresenter();
    ArrivingServicePresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMBuildingRuleRepository(
        instance, mBuildingRuleRepositoryProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    ArrivingServicePresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point, equal to calling the constructor with the same providers.
   */
  public static ArrivingServicePresenter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new ArrivingServicePresenter_Factory(
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider,
        mBuildingRuleRepositoryProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter with every injected field still null; any method on it that reaches a
   * repository or utility throws NullPointerException until the fields are set, for example
   * through the members injector.
   */
  public static ArrivingServicePresenter newArrivingServicePresenter() {
    return new ArrivingServicePresenter();
  }
}
