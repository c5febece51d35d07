/*
 * Injects CreateBuildingFloorActivity by holding one Provider per dependency and filling fields
 * only when injectMembers is called. The FrameActivity fields are set first through
 * FrameActivity_MembersInjector, then the activity's own three fields. The Gson and
 * CommonRepository providers are each read twice, once for the base field and once for the
 * activity's own field, so those pairs get separate get() results. The static inject methods set
 * one field each and can be called alone.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateBuildingFloorActivity_MembersInjector implements MembersInjector<CreateBuildingFloorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ShareUtils> mShareUtilsProvider;
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so every injection fetches
   * fresh values from them.
   */
  public CreateBuildingFloorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
  }

  /**
   * Same as the constructor; the arguments must keep this order, since several share a generic
   * shape and a swap of like-typed providers would still compile.
   */
  public static MembersInjector<CreateBuildingFloorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    return new CreateBuildingFloorActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mBuildingRuleRepositoryProvider);
  }

  /**
   * Base fields are filled before the activity's own, so the whole activity is populated before
   * its code reads any of them.
   */
  @Override
  public void injectMembers(CreateBuildingFloorActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Own fields: mBuildingRuleRepository, then mGson and mCommonRepository, each read again from
    // the same providers used for the base fields above.
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because the activity's field is not private and
   * this class shares its package.
   */
  public static void injectMBuildingRuleRepository(CreateBuildingFloorActivity instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  /**
   * Sets the activity's own mGson field, separate from the one set through
   * FrameActivity_MembersInjector.injectMGson.
   */
  public static void injectMGson(CreateBuildingFloorActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets the activity's own mCommonRepository, used by onSelectDataClick to load dictionary
   * entries.
   */
  public static void injectMCommonRepository(CreateBuildingFloorActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
