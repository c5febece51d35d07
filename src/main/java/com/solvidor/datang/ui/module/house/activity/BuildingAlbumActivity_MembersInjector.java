/*
 * Sets the injected fields of a BuildingAlbumActivity from Dagger providers. The constructor and
 * create only store the providers. injectMembers later calls get() on each, routes the eight
 * base-activity values through FrameActivity_MembersInjector's static setters, then fills the
 * activity's seven adapter fields through this class's own setters. All seven adapter fields draw
 * from the single BuildingAlbumAdapter provider, with one get() per field. Whether the grids share
 * an adapter is therefore decided by how that provider is bound, not here.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.BuildingAlbumAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingAlbumActivity_MembersInjector implements MembersInjector<BuildingAlbumActivity> {
  /**
   * Support-library and platform fragments are distinct types, so each keeps its own
   * DispatchingAndroidInjector provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * One provider serves all seven adapter fields of the activity; there is no provider per
   * category.
   */
  private final Provider<BuildingAlbumAdapter> mBuildingAlbumAdapterProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public BuildingAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingAlbumAdapter> mBuildingAlbumAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBuildingAlbumAdapterProvider = mBuildingAlbumAdapterProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BuildingAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingAlbumAdapter> mBuildingAlbumAdapterProvider) {
    return new BuildingAlbumActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mBuildingAlbumAdapterProvider);
  }

  @Override
  public void injectMembers(BuildingAlbumActivity instance) {
    // Base-activity fields are set first, then the seven adapter fields. Each get() here runs once
    // per injectMembers call.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // get() is called once per field rather than once overall. With an unscoped binding this
    // yields seven distinct adapters, so the outside and effect grids hold separate lists. A
    // scoped binding would hand the same adapter to all seven RecyclerViews.
    injectMBuildingOutsideAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingEffectAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingTypeAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingTrafficAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingPlanAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingMatingAdapter(instance, mBuildingAlbumAdapterProvider.get());
    injectMBuildingTemplateAdapter(instance, mBuildingAlbumAdapterProvider.get());
  }

  public static void injectMBuildingOutsideAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingOutsideAdapter) {
    // Writes the field directly, so it must stay visible to this package; a null adapter is stored
    // without any check.
    instance.mBuildingOutsideAdapter = mBuildingOutsideAdapter;
  }

  public static void injectMBuildingEffectAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingEffectAdapter) {
    // Each of these setters touches one field only, so the other adapter fields keep whatever they
    // already held.
    instance.mBuildingEffectAdapter = mBuildingEffectAdapter;
  }

  public static void injectMBuildingTypeAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingTypeAdapter) {
    instance.mBuildingTypeAdapter = mBuildingTypeAdapter;
  }

  public static void injectMBuildingTrafficAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingTrafficAdapter) {
    instance.mBuildingTrafficAdapter = mBuildingTrafficAdapter;
  }

  public static void injectMBuildingPlanAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingPlanAdapter) {
    instance.mBuildingPlanAdapter = mBuildingPlanAdapter;
  }

  public static void injectMBuildingMatingAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingMatingAdapter) {
    instance.mBuildingMatingAdapter = mBuildingMatingAdapter;
  }

  public static void injectMBuildingTemplateAdapter(BuildingAlbumActivity instance,
      BuildingAlbumAdapter mBuildingTemplateAdapter) {
    // Last of the seven setters. Like the rest, it changes only the field, and it affects the grid
    // only if it runs before onCreate reads that field.
    instance.mBuildingTemplateAdapter = mBuildingTemplateAdapter;
  }
}
