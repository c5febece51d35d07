/*
 * Dagger member injector for BuildingSearchActivity. The constructor or create stores ten
 * providers without resolving them. injectMembers takes one value from each, writing the eight
 * FrameActivity fields through FrameActivity_MembersInjector's static methods, then the activity's
 * presenter and list adapter through this class's own static setters. onCreate dereferences both
 * the adapter and the presenter, so this injection must complete before onCreate reaches the list
 * setup.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingSearchPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingSearchActivity_MembersInjector
    implements MembersInjector<BuildingSearchActivity> {
  /**
   * Fragment injectors for the support-library and framework Fragment types, kept apart because
   * their generic types differ.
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
   * This and the adapter provider below are the only two for fields declared on
   * BuildingSearchActivity itself; the rest feed FrameActivity_MembersInjector.
   */
  private final Provider<BuildingSearchPresenter> buildingSearchPresenterProvider;

  private final Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider;

  /**
   * Assignment only; no provider is called until injectMembers runs.
   */
  public BuildingSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingSearchPresenterProvider = buildingSearchPresenterProvider;
    this.buildingSearchListAdapterProvider = buildingSearchListAdapterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; every provider type is
   * distinct, so a misordered call fails to compile instead of crossing fields.
   */
  public static MembersInjector<BuildingSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider) {
    return new BuildingSearchActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        buildingSearchPresenterProvider,
        buildingSearchListAdapterProvider);
  }

  @Override
  public void injectMembers(BuildingSearchActivity instance) {
    // Base fields are written first, as Dagger injects supertype members before subtype members.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // get runs on each call, so two activities injected by this one injector each receive whatever
    // the bindings yield: shared when scoped, fresh otherwise.
    injectBuildingSearchPresenter(instance, buildingSearchPresenterProvider.get());
    injectBuildingSearchListAdapter(instance, buildingSearchListAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * activity's package; it is public and static so other generated code can call it.
   */
  public static void injectBuildingSearchPresenter(BuildingSearchActivity instance,
      BuildingSearchPresenter buildingSearchPresenter) {
    instance.buildingSearchPresenter = buildingSearchPresenter;
  }

  /**
   * Same pattern as injectBuildingSearchPresenter, applied to the adapter that onCreate attaches
   * to the result list.
   */
  public static void injectBuildingSearchListAdapter(BuildingSearchActivity instance,
      BuildingSearchListAdapter buildingSearchListAdapter) {
    instance.buildingSearchListAdapter = buildingSearchListAdapter;
  }
}
