/*
 * Fills the dependency fields of an AllTrackListActivity from ten providers held since
 * construction. injectMembers first hands the eight base-class dependencies to the static setters
 * of FrameActivity_MembersInjector, then sets the presenter and adapter through this class's own
 * two static setters. The injector keeps no state besides the providers, so one instance can
 * inject any number of activities, and each gets whatever its providers return at that call.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.AllTrackListAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.AllTrackListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllTrackListActivity_MembersInjector implements MembersInjector<AllTrackListActivity> {
  /**
   * Each provider is read with get() once per injectMembers call. Whether two activities share an
   * object or get fresh ones depends on how the binding behind the provider is scoped, not on this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AllTrackListPresenter> mPresenterProvider;

  private final Provider<AllTrackListAdapter> mAllTrackListAdapterProvider;

  /**
   * Stores the providers unchanged. None is called here, so nothing is built until injectMembers
   * runs.
   */
  public AllTrackListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AllTrackListPresenter> mPresenterProvider,
      Provider<AllTrackListAdapter> mAllTrackListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAllTrackListAdapterProvider = mAllTrackListAdapterProvider;
  }

  /**
   * Static entry point that only forwards its ten providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<AllTrackListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AllTrackListPresenter> mPresenterProvider,
      Provider<AllTrackListAdapter> mAllTrackListAdapterProvider) {
    return new AllTrackListActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider,
        mPresenterProvider, mAllTrackListAdapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own. A get() that throws stops the sequence
   * and leaves the later fields null.
   */
  @Override
  public void injectMembers(AllTrackListActivity instance) {
    // supportFragmentInjector serves support-library Fragments, and the next line's
    // frameworkFragmentInjector serves platform android.app.Fragment ones.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These are the two fields declared on AllTrackListActivity itself. They must be reachable
    // from this package for the setters below to assign them directly.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAllTrackListAdapter(instance, mAllTrackListAdapterProvider.get());
  }

  /**
   * Assigns the presenter field directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectMPresenter(AllTrackListActivity instance,
      AllTrackListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Like injectMPresenter, this is a public static setter usable without an injector instance. It
   * overwrites any adapter already set.
   */
  public static void injectMAllTrackListAdapter(AllTrackListActivity instance,
      AllTrackListAdapter mAllTrackListAdapter) {
    instance.mAllTrackListAdapter = mAllTrackListAdapter;
  }
}
