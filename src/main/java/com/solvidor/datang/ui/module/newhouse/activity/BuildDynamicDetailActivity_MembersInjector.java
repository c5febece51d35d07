/*
 * Fills a BuildDynamicDetailActivity's injectable fields from Dagger providers. The ten providers
 * are stored once. Each injectMembers call asks every provider for an instance and assigns it:
 * first the eight FrameActivity members through FrameActivity_MembersInjector, then the presenter
 * and detail adapter through this class's own static setters. Whether get() returns a fresh or a
 * shared object depends on each provider, not on this class. Injection must run before onCreate
 * reads mPresenter or mDynamicDetailAdapter, since onCreate uses them without null checks.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildDynamicDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildDynamicDetailActivity_MembersInjector implements MembersInjector<BuildDynamicDetailActivity> {
  /**
   * Providers are kept as final fields so that each injectMembers call can request values again.
   * This one and the next feed FrameActivity's fragment injectors, for support and framework
   * fragments respectively.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildDynamicPresenter> mPresenterProvider;

  private final Provider<BuildDynamicDetailAdapter> mDynamicDetailAdapterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public BuildDynamicDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildDynamicPresenter> mPresenterProvider,
      Provider<BuildDynamicDetailAdapter> mDynamicDetailAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDynamicDetailAdapterProvider = mDynamicDetailAdapterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<BuildDynamicDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildDynamicPresenter> mPresenterProvider,
      Provider<BuildDynamicDetailAdapter> mDynamicDetailAdapterProvider) {
    return new BuildDynamicDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mDynamicDetailAdapterProvider);
  }

  @Override
  public void injectMembers(BuildDynamicDetailActivity instance) {
    // The base-class members are injected first and the subclass fields last, which mirrors the
    // class hierarchy of BuildDynamicDetailActivity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // get() is called on every injection, so two activities injected in turn receive whatever
    // their provider hands out each time, shared or new.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDynamicDetailAdapter(instance, mDynamicDetailAdapterProvider.get());
  }

  /**
   * Public and static so that it can be called without an injector instance; it writes the
   * package-private field directly, with no null check.
   */
  public static void injectMPresenter(BuildDynamicDetailActivity instance,
      BuildDynamicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets the adapter that onCreate attaches to the image RecyclerView.
   */
  public static void injectMDynamicDetailAdapter(BuildDynamicDetailActivity instance,
      BuildDynamicDetailAdapter mDynamicDetailAdapter) {
    instance.mDynamicDetailAdapter = mDynamicDetailAdapter;
  }
}
