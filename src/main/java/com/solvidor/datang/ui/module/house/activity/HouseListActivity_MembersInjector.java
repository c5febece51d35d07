/*
 * Fills the injectable members of a HouseListActivity from a fixed set of javax.inject Providers,
 * as a Dagger MembersInjector. The constructor or create() stores one Provider per dependency.
 * injectMembers then takes a value from each and hands it to a static setter: the
 * FrameActivity_MembersInjector setters for members inherited from the base activity, and this
 * class's own setters for members HouseListActivity declares. Inherited members are set first, and
 * the CompanyParameterUtils provider is read twice, once for each level.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseListActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseListActivity_MembersInjector implements MembersInjector<HouseListActivity> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs, and each injection call asks every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Takes one Provider per injected member, with the base-activity ones first. None is
   * null-checked here, so a null provider only shows up as an exception when injectMembers calls
   * get() on it.
   */
  public HouseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseListActivityPresenterProvider = mHouseListActivityPresenterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory that forwards all ten providers to the constructor in the same order; callers
   * can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<HouseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseListActivityPresenter> mHouseListActivityPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new HouseListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseListActivityPresenterProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(HouseListActivity instance) {
    // The first eight calls fill members at the FrameActivity level. The three HouseListActivity
    // members follow only after all base members are in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseListActivityPresenter(instance, mHouseListActivityPresenterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    // A second get() on the same provider used at 87. The activity declares its own
    // mCompanyParameterUtils, separate from the base member, and this call fills it. With an
    // unscoped binding the two may hold different objects; with a scoped one they share a single
    // instance.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the target fields on HouseListActivity must
   * stay non-private and in this package. A setter can also be called alone, for example from a
   * test, to set one member without the rest.
   */
  public static void injectMHouseListActivityPresenter(HouseListActivity instance,
      HouseListActivityPresenter mHouseListActivityPresenter) {
    instance.mHouseListActivityPresenter = mHouseListActivityPresenter;
  }

  public static void injectMHouseProjectUtils(HouseListActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMCompanyParameterUtils(HouseListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
