/*
 * Injects dependencies into a HouseFafunEditActivity using the same provider-based pattern as the
 * detail-screen injector, with twelve providers instead of nine. injectMembers first sets the
 * eight FrameActivity base fields through FrameActivity_MembersInjector. It then sets four fields
 * of the edit activity itself: a camera presenter, the edit presenter and two adapters. Each value
 * comes from a get() call made during injection. The static inject helpers let any one of those
 * four fields be set on its own.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunEditActivity_MembersInjector implements MembersInjector<HouseFafunEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The last four providers serve fields of HouseFafunEditActivity itself; the eight before them
   * serve fields that the FrameActivity injector helpers set.
   */
  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider;

  private final Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider;

  private final Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider;

  /**
   * Keeps all twelve providers without calling them or checking them for null, so a failing
   * provider surfaces only when injectMembers calls its get().
   */
  public HouseFafunEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.houseFafunEditPresenterProvider = houseFafunEditPresenterProvider;
    this.houseFafunUnitAdapterProvider = houseFafunUnitAdapterProvider;
    this.houseFafunIndoorAdapterProvider = houseFafunIndoorAdapterProvider;
  }

  /**
   * Passes the twelve providers to the constructor in the same order. Because many parameters
   * share the Provider type, a swapped argument only shows up where the wrong type is rejected,
   * which this factory does not check.
   */
  public static MembersInjector<HouseFafunEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseFafunEditPresenter> houseFafunEditPresenterProvider,
      Provider<HouseFafunUnitAdapter> houseFafunUnitAdapterProvider,
      Provider<HouseFafunIndoorAdapter> houseFafunIndoorAdapterProvider) {
    return new HouseFafunEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, cameraPresenterProvider, houseFafunEditPresenterProvider, houseFafunUnitAdapterProvider, houseFafunIndoorAdapterProvider);
  }

  @Override
  public void injectMembers(HouseFafunEditActivity instance) {
    // The base-class fields are filled first, so the inherited repositories, preferences, Gson and
    // utilities are already in place before any of the activity's own fields are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set in their declaration order: camera presenter, edit
    // presenter, unit adapter, indoor adapter. Each get() happens at injection time, so whether
    // two injections share an adapter or presenter depends on that provider's scope.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectHouseFafunEditPresenter(instance, houseFafunEditPresenterProvider.get());
    injectHouseFafunUnitAdapter(instance, houseFafunUnitAdapterProvider.get());
    injectHouseFafunIndoorAdapter(instance, houseFafunIndoorAdapterProvider.get());
  }

  /**
   * Each helper writes the field directly, so the target field must be accessible from this
   * package; passing null simply stores null.
   */
  public static void injectCameraPresenter(HouseFafunEditActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Sets the edit presenter alone, for example when a caller wants to inject just this field
   * without running the full injectMembers.
   */
  public static void injectHouseFafunEditPresenter(HouseFafunEditActivity instance,
      HouseFafunEditPresenter houseFafunEditPresenter) {
    instance.houseFafunEditPresenter = houseFafunEditPresenter;
  }

  /**
   * Adapter instances come from the provider, so the activity does not construct its own unit
   * adapter.
   */
  public static void injectHouseFafunUnitAdapter(HouseFafunEditActivity instance,
      HouseFafunUnitAdapter houseFafunUnitAdapter) {
    instance.houseFafunUnitAdapter = houseFafunUnitAdapter;
  }

  /**
   * The last helper follows the same direct-assignment rule and is also the last step
   * injectMembers performs.
   */
  public static void injectHouseFafunIndoorAdapter(HouseFafunEditActivity instance,
      HouseFafunIndoorAdapter houseFafunIndoorAdapter) {
    instance.houseFafunIndoorAdapter = houseFafunIndoorAdapter;
  }
}
