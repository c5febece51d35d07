/*
 * Fills a WorkloadConditionActivity's injected fields from ten providers. The first eight feed
 * fields declared in FrameActivity and are set through FrameActivity_MembersInjector's static
 * helpers. The last two feed the presenter and adapter declared in the activity itself. create and
 * the constructor only store the providers. Each injectMembers call invokes get() on every
 * provider, so whether two activities share an object depends on the bindings behind the
 * providers.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkloadConditionCollectAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadConditionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkloadConditionActivity_MembersInjector implements MembersInjector<WorkloadConditionActivity> {
  /**
   * Two fragment injectors are kept: this one for support-library fragments, the next for platform
   * android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkloadConditionPresenter> mConditionPresenterProvider;

  private final Provider<WorkloadConditionCollectAdapter> mConditionCollectAdapterProvider;

  /**
   * The providers are stored as given, without checks; a null provider would fail only when
   * injectMembers calls get() on it.
   */
  public WorkloadConditionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkloadConditionPresenter> mConditionPresenterProvider,
      Provider<WorkloadConditionCollectAdapter> mConditionCollectAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mConditionPresenterProvider = mConditionPresenterProvider;
    this.mConditionCollectAdapterProvider = mConditionCollectAdapterProvider;
  }

  /**
   * Same effect as the constructor; the argument order must match it one for one, or providers end
   * up in the wrong fields.
   */
  public static MembersInjector<WorkloadConditionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkloadConditionPresenter> mConditionPresenterProvider,
      Provider<WorkloadConditionCollectAdapter> mConditionCollectAdapterProvider) {
    return new WorkloadConditionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mConditionPresenterProvider, mConditionCollectAdapterProvider);
  }

  @Override
  public void injectMembers(WorkloadConditionActivity instance) {
    // Base-class fields are injected first and the activity's own fields last; each provider is
    // queried at injection time, not at construction.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapter are assigned only here, so the activity must not use them before
    // injectMembers has run.
    injectMConditionPresenter(instance, mConditionPresenterProvider.get());
    injectMConditionCollectAdapter(instance, mConditionCollectAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only while the field stays non-private and this class
   * stays in the activity's package.
   */
  public static void injectMConditionPresenter(
      WorkloadConditionActivity instance, WorkloadConditionPresenter mConditionPresenter) {
    instance.mConditionPresenter = mConditionPresenter;
  }

  public static void injectMConditionCollectAdapter(
      WorkloadConditionActivity instance, WorkloadConditionCollectAdapter mConditionCollectAdapter) {
    instance.mConditionCollectAdapter = mConditionCollectAdapter;
  }
}
