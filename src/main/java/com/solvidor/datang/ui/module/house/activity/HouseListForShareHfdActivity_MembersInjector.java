/*
 * Sets the injectable members of a HouseListForShareHfdActivity from nine javax.inject Providers.
 * The constructor or create() keeps the providers. injectMembers pulls one value from each and
 * passes it to a static setter: the eight members the activity inherits go through
 * FrameActivity_MembersInjector, and then its two own members are set here. The activity has no
 * presenter member, so only the project helper and the company-parameter helper are local.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseListForShareHfdActivity_MembersInjector implements MembersInjector<HouseListForShareHfdActivity> {
  /**
   * Each field keeps a Provider rather than a value, so a fresh lookup happens on every
   * injectMembers call and nothing is resolved at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * The parameter order fixes the meaning of each provider; create() must pass them in exactly
   * this sequence.
   */
  public HouseListForShareHfdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory that forwards the nine providers unchanged to the constructor and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<HouseListForShareHfdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new HouseListForShareHfdActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(HouseListForShareHfdActivity instance) {
    // Base-level members come first, so the activity's own members at 310 and 311 are written only
    // after every FrameActivity member is set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fills mHouseProjectUtils, which navigateToHouseRegister relies on for the judgeNewProject
    // check.
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    // Reads the company-parameter provider a second time, after 309, to fill the activity's own
    // mCompanyParameterUtils. That field is the one navigateToHouseRegister consults for
    // isNeedRealOpen. Whether it is the same object as the base member depends on how the provider
    // is scoped.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while the activity's field is non-private and
   * in this package. It can be called on its own to set just this member.
   */
  public static void injectMHouseProjectUtils(HouseListForShareHfdActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMCompanyParameterUtils(HouseListForShareHfdActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
