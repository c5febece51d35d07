/*
 * Fills the dependency fields of NewBuildCustDetailActivity for Dagger. The constructor or create
 * stores one javax.inject Provider per dependency, and injectMembers then takes a value from each
 * provider and writes it into the activity. The first eight values go into fields that
 * FrameActivity declares, through FrameActivity_MembersInjector's static helpers. The last seven
 * go through this class's own static inject methods, which assign package-visible fields directly.
 * Providers are only queried inside injectMembers, so nothing is resolved until an activity is
 * actually injected.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.newhouse.adapter.DescribeAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustDetailBtnAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustTrackAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustDetailPresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildCustDetailActivity_MembersInjector implements MembersInjector<NewBuildCustDetailActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for a value again.
   * Whether that yields a new or a shared object depends on how Dagger scopes the binding. This
   * provider and the next serve the support-library and framework fragment injectors, both
   * inherited fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the five after it feed fields declared on FrameActivity rather than on this
   * activity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * From here on, the providers feed fields declared on NewBuildCustDetailActivity itself, set by
   * the static helpers further down.
   */
  private final Provider<NewBuildCustDetailPresenter> mPresenterProvider;

  private final Provider<NewBuildCustTrackAdapter> mAdapterProvider;

  private final Provider<DescribeAdapter> mDescribeAdapterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<NewBuildCustDetailBtnAdapter> mNewBuildCustDetailBtnAdapterProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the providers; no get call happens here, so a provider that cannot build its value
   * fails only once injectMembers runs.
   */
  public NewBuildCustDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewBuildCustDetailPresenter> mPresenterProvider,
      Provider<NewBuildCustTrackAdapter> mAdapterProvider,
      Provider<DescribeAdapter> mDescribeAdapterProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<NewBuildCustDetailBtnAdapter> mNewBuildCustDetailBtnAdapterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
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
    this.mDescribeAdapterProvider = mDescribeAdapterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mNewBuildCustDetailBtnAdapterProvider = mNewBuildCustDetailBtnAdapterProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Static factory that just forwards to the constructor, so callers see only the MembersInjector
   * interface type.
   */
  public static MembersInjector<NewBuildCustDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewBuildCustDetailPresenter> mPresenterProvider,
      Provider<NewBuildCustTrackAdapter> mAdapterProvider,
      Provider<DescribeAdapter> mDescribeAdapterProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<NewBuildCustDetailBtnAdapter> mNewBuildCustDetailBtnAdapterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new NewBuildCustDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mAdapterProvider, mDescribeAdapterProvider, mCallUtilsProvider, sessionHelperProvider, mNewBuildCustDetailBtnAdapterProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Calls get once per provider and assigns the result, inherited fields first and own fields
   * second. If any provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(NewBuildCustDetailActivity instance) {
    // Inherited fields must go through FrameActivity_MembersInjector because they belong to the
    // base class and its helpers know how to assign them.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Own fields follow, each an independent assignment, so their relative order does not affect
    // the result.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDescribeAdapter(instance, mDescribeAdapterProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMNewBuildCustDetailBtnAdapter(instance, mNewBuildCustDetailBtnAdapterProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Each static helper is a bare field assignment with no null check, so a null argument simply
   * leaves the field null. They are public so another injector can reuse them the way this class
   * reuses FrameActivity_MembersInjector's helpers.
   */
  public static void injectMPresenter(NewBuildCustDetailActivity instance,
      NewBuildCustDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(NewBuildCustDetailActivity instance,
      NewBuildCustTrackAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDescribeAdapter(NewBuildCustDetailActivity instance,
      DescribeAdapter mDescribeAdapter) {
    instance.mDescribeAdapter = mDescribeAdapter;
  }

  public static void injectMCallUtils(NewBuildCustDetailActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectSessionHelper(NewBuildCustDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMNewBuildCustDetailBtnAdapter(NewBuildCustDetailActivity instance,
      NewBuildCustDetailBtnAdapter mNewBuildCustDetailBtnAdapter) {
    instance.mNewBuildCustDetailBtnAdapter = mNewBuildCustDetailBtnAdapter;
  }

  public static void injectSharedPreferencesUtils(NewBuildCustDetailActivity instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
