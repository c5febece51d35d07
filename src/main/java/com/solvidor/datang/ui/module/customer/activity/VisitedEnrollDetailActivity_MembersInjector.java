/*
 * Fills a VisitedEnrollDetailActivity's injected fields from a fixed set of Dagger providers. The
 * constructor, or the static create factory, captures ten providers. injectMembers then calls
 * get() on each one. It hands the first eight values to FrameActivity_MembersInjector's static
 * setters for the inherited fields and writes the last two straight into the activity's own
 * mAdapter and mPresenter. Nothing is cached here, so each injectMembers call asks every provider
 * again.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.VisitedEnrollDetailAdapter;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VisitedEnrollDetailActivity_MembersInjector implements MembersInjector<VisitedEnrollDetailActivity> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when injectMembers
   * runs. The two fragment injectors differ only in their Fragment type argument: support library
   * versus framework.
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
   * Only this provider and mPresenterProvider feed fields declared on VisitedEnrollDetailActivity
   * itself; the eight above feed fields set through FrameActivity_MembersInjector.
   */
  private final Provider<VisitedEnrollDetailAdapter> mAdapterProvider;

  private final Provider<VisitedEnrollDetailPresenter> mPresenterProvider;

  /**
   * Stores each provider unchanged. The arguments are positional, so a caller must pass them in
   * the same order that create takes.
   */
  public VisitedEnrollDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VisitedEnrollDetailAdapter> mAdapterProvider,
      Provider<VisitedEnrollDetailPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; it returns the injector typed
   * as the Dagger MembersInjector interface.
   */
  public static MembersInjector<VisitedEnrollDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VisitedEnrollDetailAdapter> mAdapterProvider,
      Provider<VisitedEnrollDetailPresenter> mPresenterProvider) {
    return new VisitedEnrollDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAdapterProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are written first and the subclass's adapter and presenter last, so every
   * inherited dependency is already in place by the time mPresenter is set. Each get() happens
   * here, at injection time, not when the injector was built.
   */
  @Override
  public void injectMembers(VisitedEnrollDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so mAdapter on the activity must stay
   * visible to this class in the same package. It can also be called on its own to replace just
   * the adapter.
   */
  public static void injectMAdapter(VisitedEnrollDetailActivity instance,
      VisitedEnrollDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Same direct field write as injectMAdapter, for the presenter; it is the final step of
   * injectMembers.
   */
  public static void injectMPresenter(VisitedEnrollDetailActivity instance,
      VisitedEnrollDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
