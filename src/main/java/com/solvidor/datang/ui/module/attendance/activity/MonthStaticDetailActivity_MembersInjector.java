/*
 * Fills a MonthStaticDetailActivity's injected fields from the providers this injector was built
 * with. The constructor and create only store the ten providers; nothing is fetched until
 * injectMembers runs. Each injectMembers call asks every provider for one value. It hands the
 * eight base-class values to FrameActivity_MembersInjector's helpers, then sets the adapter and
 * the presenter through the two static helpers here. Whether repeated injections share instances
 * depends on how each provider is bound, not on this code.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.MonthStatisticalDetailAdapter;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MonthStaticDetailActivity_MembersInjector implements MembersInjector<MonthStaticDetailActivity> {
  /**
   * The first eight providers feed fields declared by FrameActivity, in the same order
   * injectMembers uses them.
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
   * These two providers feed the only injected fields MonthStaticDetailActivity declares itself.
   */
  private final Provider<MonthStatisticalDetailAdapter> detailAdapterProvider;

  private final Provider<MonthStaticsDetailPresenter> detailPresenterProvider;

  /**
   * Only stores the providers without calling them, so building the injector creates no
   * dependencies.
   */
  public MonthStaticDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MonthStatisticalDetailAdapter> detailAdapterProvider,
      Provider<MonthStaticsDetailPresenter> detailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<MonthStaticDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MonthStatisticalDetailAdapter> detailAdapterProvider,
      Provider<MonthStaticsDetailPresenter> detailPresenterProvider) {
    return new MonthStaticDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, detailAdapterProvider, detailPresenterProvider);
  }

  @Override
  public void injectMembers(MonthStaticDetailActivity instance) {
    // Base-class fields are filled first, then the activity's own two. No value is null-checked
    // here, so a provider that returns null leaves that field null.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // This must run before the activity's onCreate reaches initRecycleView, which calls methods on
    // detailAdapter right away.
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package. Making the field private would break this.
   */
  public static void injectDetailAdapter(MonthStaticDetailActivity instance,
      MonthStatisticalDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  /**
   * Same direct package-private write, for the presenter field.
   */
  public static void injectDetailPresenter(MonthStaticDetailActivity instance,
      MonthStaticsDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
