/*
 * Fills the injected fields of BuildingAroundMatingActivity from ten providers for Dagger's
 * members injection. The create factory and the constructor only store the providers, and nothing
 * is fetched until injectMembers calls get() on each provider once per activity. The first eight
 * values go to fields declared on FrameActivity through that class's own static injectors. The
 * presenter and adapter are then set through the two static methods here. onCreate uses the
 * adapter, so injectMembers must finish before that code runs.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.BuildingAroundMatingAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingAroundMatingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Beyond the stored providers it holds no state, so one instance can inject several activities in
 * turn.
 */
public final class BuildingAroundMatingActivity_MembersInjector implements MembersInjector<BuildingAroundMatingActivity> {
  /**
   * The two fragment injectors are separate types, one for support-library fragments and one for
   * platform android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider;

  private final Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider;

  /**
   * The argument order matches create and is also the order in which injectMembers applies the
   * values.
   */
  public BuildingAroundMatingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider,
      Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingAroundMatingPresenterProvider = buildingAroundMatingPresenterProvider;
    this.buildingAroundMatingAdapterProvider = buildingAroundMatingAdapterProvider;
  }

  /**
   * A static factory with the same parameter list; it only calls the constructor.
   */
  public static MembersInjector<BuildingAroundMatingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingAroundMatingPresenter> buildingAroundMatingPresenterProvider,
      Provider<BuildingAroundMatingAdapter> buildingAroundMatingAdapterProvider) {
    return new BuildingAroundMatingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, buildingAroundMatingPresenterProvider, buildingAroundMatingAdapterProvider);
  }

  /**
   * There are no null checks: whatever each provider returns is stored as is.
   */
  @Override
  public void injectMembers(BuildingAroundMatingActivity instance) {
    // Base-class fields come first and are set through FrameActivity_MembersInjector rather than
    // directly.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The two fields declared on this activity come last; each get() here supplies the instance
    // the activity keeps until it is injected again.
    injectBuildingAroundMatingPresenter(instance, buildingAroundMatingPresenterProvider.get());
    injectBuildingAroundMatingAdapter(instance, buildingAroundMatingAdapterProvider.get());
  }

  public static void injectBuildingAroundMatingPresenter(
      BuildingAroundMatingActivity instance,
      BuildingAroundMatingPresenter buildingAroundMatingPresenter) {
    instance.buildingAroundMatingPresenter = buildingAroundMatingPresenter;
  }

  /**
   * The same direct assignment for the adapter, which onCreate attaches to the RecyclerView.
   */
  public static void injectBuildingAroundMatingAdapter(
      BuildingAroundMatingActivity instance,
      BuildingAroundMatingAdapter buildingAroundMatingAdapter) {
    instance.buildingAroundMatingAdapter = buildingAroundMatingAdapter;
  }
}
