/*
 * Dagger member injector that fills BuildingDetailActivity's injected fields. It keeps one
 * Provider per field, set once through the constructor or create. Each injectMembers call asks
 * every provider for a value and writes it in a fixed order. The eight FrameActivity fields go
 * first, through FrameActivity_MembersInjector's static methods, and the activity's own presenter
 * goes last, through injectBuildingDetailPresenter. Nothing is read back or checked after writing.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailActivity_MembersInjector implements MembersInjector<BuildingDetailActivity> {
  /**
   * Support-library and framework fragment injectors are distinct generic types, so each needs its
   * own provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only provider for a field declared on BuildingDetailActivity itself; every other provider
   * feeds a FrameActivity_MembersInjector setter.
   */
  private final Provider<BuildingDetailPresenter> buildingDetailPresenterProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public BuildingDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingDetailPresenter> buildingDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingDetailPresenterProvider = buildingDetailPresenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; all nine provider types differ,
   * so a misordered call fails to compile instead of crossing fields.
   */
  public static MembersInjector<BuildingDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingDetailPresenter> buildingDetailPresenterProvider) {
    return new BuildingDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        buildingDetailPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDetailActivity instance) {
    // get is called on every injection, so two activities injected by this one injector each
    // receive whatever the binding yields: shared if scoped, fresh otherwise.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Written after the base fields, matching Dagger's order of injecting supertype members before
    // subtype members.
    injectBuildingDetailPresenter(instance, buildingDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * activity's package; it is public and static so other generated code can call it.
   */
  public static void injectBuildingDetailPresenter(BuildingDetailActivity instance,
      BuildingDetailPresenter buildingDetailPresenter) {
    instance.buildingDetailPresenter = buildingDetailPresenter;
  }
}
