/*
 * Fills the injected fields of VisiblePersonActivity: first the eight fields declared for
 * FrameActivity, through FrameActivity_MembersInjector's static helpers, then the activity's own
 * presenter and adapter. It keeps one javax.inject Provider per dependency, received in a fixed
 * order through the constructor or create. Nothing is resolved until injectMembers, which calls
 * get on every provider each time it runs, so whether two activities share an instance depends
 * only on how each provider is bound. If a provider throws, injection stops there and every later
 * field stays unset.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.VisiblePersonAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.RecReadVisiblePersonPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VisiblePersonActivity_MembersInjector implements MembersInjector<VisiblePersonActivity> {
  /**
   * Providers are only stored here; no dependency is resolved until injectMembers.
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

  private final Provider<RecReadVisiblePersonPresenter> mPresenterProvider;

  private final Provider<VisiblePersonAdapter> mAdapterProvider;

  /**
   * Only assigns the ten providers, so building an injector creates no dependencies and cannot
   * fail on a missing binding.
   */
  public VisiblePersonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecReadVisiblePersonPresenter> mPresenterProvider,
      Provider<VisiblePersonAdapter> mAdapterProvider) {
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
   * Static factory that does the same as the constructor, with the ten providers in the same
   * order.
   */
  public static MembersInjector<VisiblePersonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecReadVisiblePersonPresenter> mPresenterProvider,
      Provider<VisiblePersonAdapter> mAdapterProvider) {
    return new VisiblePersonActivity_MembersInjector(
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

  @Override
  public void injectMembers(VisiblePersonActivity instance) {
    // Base-class fields are filled first, so they are already set by the time the subclass
    // presenter and adapter are assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The subclass fields come last, presenter before adapter; both are fresh get results from
    // their providers for this instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and in this package; any value,
   * null included, is stored as given.
   */
  public static void injectMPresenter(VisiblePersonActivity instance,
      RecReadVisiblePersonPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Direct field write like injectMPresenter; it is public and static so it can set mAdapter
   * alone, without running the whole injection.
   */
  public static void injectMAdapter(VisiblePersonActivity instance, VisiblePersonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
