/*
 * Fills the injectable fields of a CompactSettingListActivity from ten providers kept since
 * construction. injectMembers first passes eight values to the static setters of
 * FrameActivity_MembersInjector, which cover the fields set on the FrameActivity side. It then
 * sets the three fields this activity adds, using its own static setters. Providers are asked for
 * values only when injectMembers runs, not when the injector is built, so one injector can fill
 * several activity instances in turn.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.CompactSettingListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactSettingListActivity_MembersInjector implements MembersInjector<CompactSettingListActivity> {
  /**
   * Dispatcher for support-library fragments. The next field serves platform android.app.Fragment
   * instances, and both are handed to FrameActivity's setters.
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

  private final Provider<CompactSettingListAdapter> mCompactSettingListAdapterProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building an injector has no side effects
   * and costs no object creation.
   */
  public CompactSettingListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompactSettingListAdapter> mCompactSettingListAdapterProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCompactSettingListAdapterProvider = mCompactSettingListAdapterProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  /**
   * Returns a fresh injector that receives the ten providers unchanged and in the same order. Each
   * parameter has a distinct type, so passing them in a swapped order fails to compile.
   */
  public static MembersInjector<CompactSettingListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompactSettingListAdapter> mCompactSettingListAdapterProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactSettingListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mCompactSettingListAdapterProvider, mWorkBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactSettingListActivity instance) {
    // Base-class fields are filled before this activity's own fields, each from its own provider
    // call.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    // mCompanyParameterUtilsProvider is read here and again in the last step, once for each of two
    // setters. The two assignments receive the same object only if that provider returns the same
    // instance on every call.
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields start here: the list adapter, the work-bench repository and a
    // second company-parameter value.
    injectMCompactSettingListAdapter(instance, mCompactSettingListAdapterProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check. The value is stored exactly as the provider
   * returned it.
   */
  public static void injectMCompactSettingListAdapter(CompactSettingListActivity instance,
      CompactSettingListAdapter mCompactSettingListAdapter) {
    instance.mCompactSettingListAdapter = mCompactSettingListAdapter;
  }

  public static void injectMWorkBenchRepository(CompactSettingListActivity instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Writes through the activity type rather than through the FrameActivity setter used earlier in
   * injectMembers, which also receives a company-parameter value.
   */
  public static void injectMCompanyParameterUtils(CompactSettingListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
