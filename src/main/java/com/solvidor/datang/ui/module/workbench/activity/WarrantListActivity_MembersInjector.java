/*
 * Dagger member injection for WarrantListActivity: it fills the activity's fields from a fixed set
 * of nine providers. Eight of them feed fields declared on the FrameActivity base, including
 * fragment injectors, repositories, preferences, Gson and helper utilities. Those fields are set
 * through FrameActivity_MembersInjector's static helpers. The last provider feeds the activity's
 * own presenter field. Providers are captured once, at construction or through create. Each call
 * to injectMembers then pulls one value from every provider and writes it into the given instance.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never injected values, so a single injector can serve many activity
 * instances.
 */
public final class WarrantListActivity_MembersInjector implements MembersInjector<WarrantListActivity> {
  /**
   * Each provider here is read again on every injectMembers call, so whether two activities share
   * an object depends on how that type is bound, not on this class.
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

  private final Provider<WarrantListActivityPresenter> warrantListActivityPresenterProvider;

  /**
   * Stores the providers exactly as passed; the parameter order must stay in line with create and
   * with the order the component supplies them.
   */
  public WarrantListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WarrantListActivityPresenter> warrantListActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.warrantListActivityPresenterProvider = warrantListActivityPresenterProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, giving callers a
   * MembersInjector typed for WarrantListActivity.
   */
  public static MembersInjector<WarrantListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WarrantListActivityPresenter> warrantListActivityPresenterProvider) {
    return new WarrantListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, warrantListActivityPresenterProvider);
  }

  /**
   * Base-class fields go in first, through the shared FrameActivity helpers, and the activity's
   * own presenter goes in last.
   */
  @Override
  public void injectMembers(WarrantListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Uses the static helper below, so code that already has a presenter can inject it without
    // building this injector.
    injectWarrantListActivityPresenter(instance, warrantListActivityPresenterProvider.get());
  }

  /**
   * Writes the presenter straight into the activity's field. This works only while that field
   * stays non-private and the class stays in this package.
   */
  public static void injectWarrantListActivityPresenter(
      WarrantListActivity instance, WarrantListActivityPresenter warrantListActivityPresenter) {
    instance.warrantListActivityPresenter = warrantListActivityPresenter;
  }
}
