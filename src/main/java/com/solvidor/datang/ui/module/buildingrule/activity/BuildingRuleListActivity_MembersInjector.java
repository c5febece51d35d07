/*
 * Fills a BuildingRuleListActivity's injectable fields from ten Dagger providers that are handed
 * in at construction. Nothing is resolved until injectMembers runs. It then calls get() on every
 * provider once and writes the results. The first eight values go to base-class fields through the
 * static helpers of FrameActivity_MembersInjector, and the presenter and adapter go to the
 * activity's own fields through this class's two static helpers. Those helpers can also be called
 * directly to set one field alone.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingRuleListAdapter;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingRuleListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingRuleListActivity_MembersInjector implements MembersInjector<BuildingRuleListActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two injections share an
   * instance depends on how that provider is scoped.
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

  private final Provider<BuildingRuleListPresenter> mPresenterProvider;

  private final Provider<BuildingRuleListAdapter> mBuildingRuleListAdapterProvider;

  /**
   * Only stores the providers and calls none of them, so building this object has no side effects
   * and cannot fail on a missing binding.
   */
  public BuildingRuleListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingRuleListPresenter> mPresenterProvider,
      Provider<BuildingRuleListAdapter> mBuildingRuleListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mBuildingRuleListAdapterProvider = mBuildingRuleListAdapterProvider;
  }

  /**
   * Static factory that forwards its ten arguments to the constructor in the same order. Since
   * every parameter has a different type, a reordering would fail to compile rather than mix up
   * providers.
   */
  public static MembersInjector<BuildingRuleListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingRuleListPresenter> mPresenterProvider,
      Provider<BuildingRuleListAdapter> mBuildingRuleListAdapterProvider) {
    return new BuildingRuleListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mBuildingRuleListAdapterProvider);
  }

  @Override
  public void injectMembers(BuildingRuleListActivity instance) {
    // Base-class fields are written first, in a fixed order, and the providers' get() calls happen
    // in that same order.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set only after every inherited field, so anything these values
    // trigger can already rely on the base members being present.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMBuildingRuleListAdapter(instance, mBuildingRuleListAdapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check. mPresenter must therefore be reachable from
   * this package, meaning it cannot be private.
   */
  public static void injectMPresenter(BuildingRuleListActivity instance,
      BuildingRuleListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct write as injectMPresenter; a null adapter from the provider would be stored as is.
   */
  public static void injectMBuildingRuleListAdapter(BuildingRuleListActivity instance,
      BuildingRuleListAdapter mBuildingRuleListAdapter) {
    instance.mBuildingRuleListAdapter = mBuildingRuleListAdapter;
  }
}
