/*
 * Dagger members injector for HouseImDetailActivity that holds ten providers and writes one
 * instance from each into the activity. The first eight values go into fields inherited from the
 * frame activity, through FrameActivity_MembersInjector's static methods. The last two go into
 * this activity's own presenter and CallUtils fields through the static methods declared here.
 * Providers are only stored at construction and are read on each injectMembers call, so whether a
 * value is new or shared depends on each provider.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseImDetailPresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseImDetailActivity_MembersInjector implements MembersInjector<HouseImDetailActivity> {
  /**
   * The support-library and framework fragment injectors have distinct types, so each has its own
   * provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseImDetailPresenter> houseImDetailPresenterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HouseImDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseImDetailPresenter> houseImDetailPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseImDetailPresenterProvider = houseImDetailPresenterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Same as the constructor, but it returns the MembersInjector interface type.
   */
  public static MembersInjector<HouseImDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseImDetailPresenter> houseImDetailPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new HouseImDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseImDetailPresenterProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(HouseImDetailActivity instance) {
    // Inherited fields are filled before this class's own, so the superclass state is set by the
    // time the presenter and CallUtils are assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() call is made during injection, so a later injectMembers call may receive
    // different instances.
    injectHouseImDetailPresenter(instance, houseImDetailPresenterProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as the activity.
   */
  public static void injectHouseImDetailPresenter(HouseImDetailActivity instance,
      HouseImDetailPresenter houseImDetailPresenter) {
    instance.houseImDetailPresenter = houseImDetailPresenter;
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectMCallUtils(HouseImDetailActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
