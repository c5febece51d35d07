/*
 * Dagger members injector for CooperationBargainTrackActivity. It holds one Provider per
 * dependency, and injectMembers first fills the FrameActivity base fields through
 * FrameActivity_MembersInjector, then this activity's own @Inject fields. CommonRepository and
 * CompanyParameterUtils are each requested twice, once for the base class and once for the
 * activity, so whether the two calls return the same instance depends on the providers' scoping.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationBargainTrackActivity_MembersInjector implements MembersInjector<CooperationBargainTrackActivity> {
 /**
  * Providers are stored rather than resolved, so every injectMembers call asks them again for
  * values.
  */
 private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
 private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
 private final Provider<MemberRepository> mMemberRepositoryProvider;
 private final Provider<CommonRepository> mCommonRepositoryProvider;
 private final Provider<PrefManager> mPrefManagerProvider;
 private final Provider<Gson> mGsonProvider;
 private final Provider<ShareUtils> mShareUtilsProvider;
 private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
 private final Provider<HouseRepository> mHouseRepositoryProvider;
 public CooperationBargainTrackActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<HouseRepository> mHouseRepositoryProvider){
  this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  this.mPrefManagerProvider = mPrefManagerProvider;
  this.mGsonProvider = mGsonProvider;
  this.mShareUtilsProvider = mShareUtilsProvider;
  this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  this.mHouseRepositoryProvider = mHouseRepositoryProvider;
 }

 /**
  * Static factory that passes the nine providers, in the same order, to the constructor.
  */
 public static MembersInjector<CooperationBargainTrackActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<HouseRepository> mHouseRepositoryProvider) {
  return new CooperationBargainTrackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider);
 }

 @Override
 public void injectMembers(CooperationBargainTrackActivity instance) {
  // Base-class fields come first, and the activity's own three fields come after them.
  FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
  FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
  FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
  FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
 }

 /**
  * These setters write the activity's package-visible fields directly; private fields could not be
  * reached from this class.
  */
 public static void injectMCommonRepository(CooperationBargainTrackActivity instance, CommonRepository mCommonRepository) {
  instance.mCommonRepository = mCommonRepository;
 }

 public static void injectMHouseRepository(CooperationBargainTrackActivity instance, HouseRepository mHouseRepository) {
  instance.mHouseRepository = mHouseRepository;
 }

 public static void injectMCompanyParameterUtils(CooperationBargainTrackActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
  instance.mCompanyParameterUtils = mCompanyParameterUtils;
 }
}
