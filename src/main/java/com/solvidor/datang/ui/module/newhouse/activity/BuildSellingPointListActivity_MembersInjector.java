/*
 * Injects the dependencies of a BuildSellingPointListActivity through Dagger's MembersInjector
 * interface. The constructor, or create, stores one Provider for each of ten dependencies.
 * injectMembers pulls a value from each provider and assigns it. It sets the eight base-class
 * fields through FrameActivity_MembersInjector's static helpers, then sets the presenter and the
 * adapter through the static setters below. The only state is the final provider references, so
 * one injector can be reused for any number of activities.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildSellingPointListAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildSellingPointListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildSellingPointListActivity_MembersInjector implements MembersInjector<BuildSellingPointListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These providers back the activity's own mPresenter and mAdapter fields. All the other
   * providers feed fields that the base-class helpers set.
   */
  private final Provider<BuildSellingPointListPresenter> mPresenterProvider;

  private final Provider<BuildSellingPointListAdapter> mAdapterProvider;

  public BuildSellingPointListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<BuildSellingPointListPresenter> mPresenterProvider, 
      Provider<BuildSellingPointListAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to calling the constructor directly. No provider is checked for null, so a bad
   * argument shows up only when injectMembers calls get() on it.
   */
  public static MembersInjector<BuildSellingPointListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<BuildSellingPointListPresenter> mPresenterProvider, 
      Provider<BuildSellingPointListAdapter> mAdapterProvider) {
    return new BuildSellingPointListActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mPresenterProvider, 
        mAdapterProvider);
  }

  /**
   * The activity must go through this before it touches mPresenter or mAdapter, since those fields
   * are assigned nowhere else in this code.
   */
  @Override
  public void injectMembers(BuildSellingPointListActivity instance) {
    // Base-class fields come first, in a fixed order. If one get() throws, the earlier fields stay
    // assigned and the later ones keep their old values.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() runs at injection time, so an unscoped binding gives each activity its own
    // presenter and adapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no reflection. This works only because the
   * injector shares the activity's package.
   */
  public static void injectMPresenter(BuildSellingPointListActivity instance,
      BuildSellingPointListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns whatever the provider returned, null included, without any check.
   */
  public static void injectMAdapter(BuildSellingPointListActivity instance,
      BuildSellingPointListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
