/*
 * Fills every injected field of SearchWarnUserActivity from ten providers handed in at
 * construction. injectMembers first sets the eight members declared on FrameActivity through
 * FrameActivity_MembersInjector. It then sets the activity's own presenter and adapter. Every call
 * to injectMembers calls get() on every provider, so whether the activity shares instances with
 * other objects depends only on how each provider is scoped. Injection has to finish before
 * onCreate, because onCreate immediately uses mAdapter.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.SearchWarnUserAdapter;
import com.solvidor.datang.ui.module.house.presenter.SearchWarnUserPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances so that each injection asks for fresh values at that
 * moment.
 */
public final class SearchWarnUserActivity_MembersInjector implements MembersInjector<SearchWarnUserActivity> {
  /**
   * The first eight providers match FrameActivity's members in the order
   * FrameActivity_MembersInjector receives them.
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
   * Source of the presenter that handles searches and calls back setUserData and setSelectedList.
   */
  private final Provider<SearchWarnUserPresenter> mPresenterProvider;

  /**
   * Source of the adapter that owns the result rows and the user's selection.
   */
  private final Provider<SearchWarnUserAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public SearchWarnUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SearchWarnUserPresenter> mPresenterProvider,
      Provider<SearchWarnUserAdapter> mAdapterProvider) {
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
   * Static factory taking the same ten providers in the same order as the constructor; swapping
   * two providers of the same type here would compile but inject the wrong values.
   */
  public static MembersInjector<SearchWarnUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SearchWarnUserPresenter> mPresenterProvider,
      Provider<SearchWarnUserAdapter> mAdapterProvider) {
    return new SearchWarnUserActivity_MembersInjector(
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
   * Writes each field straight into the instance, which is why the activity's presenter and
   * adapter fields are package-visible and not private.
   */
  @Override
  public void injectMembers(SearchWarnUserActivity instance) {
    // Base-class members come first, so the activity-level fields are set on an object whose
    // FrameActivity part is already filled.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() may build a new presenter unless the provider is scoped, so calling injectMembers
    // twice can replace the presenter the activity already uses.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Sets only the presenter field, which lets other code inject this one member without the full
   * set of providers.
   */
  public static void injectMPresenter(SearchWarnUserActivity instance,
      SearchWarnUserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets only the adapter field; the activity reads it in onCreate, so it must be set before then.
   */
  public static void injectMAdapter(SearchWarnUserActivity instance,
      SearchWarnUserAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
