/*
 * Fills the injected fields of FollowUpPropertyActivity from one Provider per dependency. The
 * first eight providers serve fields declared in FrameActivity and are applied through
 * FrameActivity_MembersInjector's static helpers. The last two serve this activity's own presenter
 * and mAdapter. injectMembers calls get() on every provider once per call, then assigns the
 * results, base-class fields first.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.ProgressListAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.FollowUpPropertyActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowUpPropertyActivity_MembersInjector implements MembersInjector<FollowUpPropertyActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for its dependencies
   * anew; whether that yields a new object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FollowUpPropertyActivityPresenter> presenterProvider;

  private final Provider<ProgressListAdapter> mAdapterProvider;

  /**
   * The parameter order matches the fields and create, and all ten are stored as given with no
   * null checks.
   */
  public FollowUpPropertyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FollowUpPropertyActivityPresenter> presenterProvider,
      Provider<ProgressListAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as a MembersInjector.
   */
  public static MembersInjector<FollowUpPropertyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FollowUpPropertyActivityPresenter> presenterProvider,
      Provider<ProgressListAdapter> mAdapterProvider) {
    return new FollowUpPropertyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FollowUpPropertyActivity instance) {
    // Base-class fields are assigned before this class's own two, so the FrameActivity members
    // such as mGson are already set when injectPresenter runs.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter and mAdapter in the activity
   * are not private and this class sits in the same package.
   */
  public static void injectPresenter(FollowUpPropertyActivity instance,
      FollowUpPropertyActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter; this is the adapter the activity sets on its
   * RecyclerView in onCreate.
   */
  public static void injectMAdapter(FollowUpPropertyActivity instance,
      ProgressListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
