/*
 * Fills the injected fields of a presenter that already exists. injectMembers pulls one value from
 * each of its eight providers and hands it to the matching static setter. The factory calls the
 * same static setters directly, so both paths assign fields the same way. The setters write
 * straight to the presenter's package-private fields, which is why this class lives in the
 * presenter's package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivingServicePresenter_MembersInjector implements MembersInjector<ArrivingServicePresenter> {
  /**
   * Held unresolved until injectMembers runs; each run calls get() on every provider again.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public ArrivingServicePresenter_MembersInjector(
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
   * Static entry point that returns a new injector over the given providers, the same as the
   * constructor.
   */
  public static MembersInjector<ArrivingServicePresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new ArrivingServicePresenter_MembersInjector(mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, mPrefManagerProvider, mBuildingRuleRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Overwrites all eight fields on every call, so injecting twice replaces the earlier
   * dependencies with whatever the providers return now. Call it before the presenter's lifecycle
   * callbacks, which read these fields.
   */
  @Override
  public void injectMembers(ArrivingServicePresenter instance) {
    // Fields are set in declaration order; no setter reads another field, so the order does not
    // change the result.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check; a null passed here stays in the field, and later
   * presenter calls that use it fail. This one is read at ON_CREATE and in getOurBuilding.
   */
  public static void injectMCompanyParameterUtils(ArrivingServicePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Read only by showRedTips at each resume.
   */
  public static void injectMMemberRepository(ArrivingServicePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Read both by the creation fetch and after a manager change in onActivityResult.
   */
  public static void injectMCommonRepository(ArrivingServicePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Used only when a manager is picked in onActivityResult.
   */
  public static void injectMHouseRepository(ArrivingServicePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  /**
   * Read only at each resume for the red tip.
   */
  public static void injectMPrefManager(ArrivingServicePresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Needed only when the building is tapped.
   */
  public static void injectMBuildingRuleRepository(ArrivingServicePresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  /**
   * analyData reads its user map at ON_CREATE, so it must be set before that event.
   */
  public static void injectMNormalOrgUtils(ArrivingServicePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Read only by hasKeyPermission, which runs at ON_CREATE.
   */
  public static void injectMPermissionUtils(ArrivingServicePresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
