/*
 * Fills in a LeagueMessageListActivity's injected fields from thirteen providers that are stored
 * when the injector is built. injectMembers calls get() on each provider and assigns the results
 * in two passes: first the FrameActivity base-class fields, through
 * FrameActivity_MembersInjector's setters, then the activity's own fields, through the static
 * setters below. prefManagerProvider and mCompanyParameterUtilsProvider each feed one base-class
 * field and one activity field, so each is read twice per injection. Whether both reads return the
 * same object depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.work_circle.adapter.LeagueMessageListAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.LeagueMessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeagueMessageListActivity_MembersInjector implements MembersInjector<LeagueMessageListActivity> {
  /**
   * The support-library and framework Fragment types each get their own dispatching injector, so
   * two separate providers are held.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Serves two targets, FrameActivity's mPrefManager and the activity's prefManager, and is read
   * once for each.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Like prefManagerProvider, this is read twice per injection, once for the base class and once
   * for the activity.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<LeagueMessageListAdapter> adapterProvider;

  private final Provider<LeagueMessageListPresenter> presenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is created until
   * injectMembers runs. A null provider therefore fails only at injection time, with a
   * NullPointerException.
   */
  public LeagueMessageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LeagueMessageListAdapter> adapterProvider,
      Provider<LeagueMessageListPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor. It is
   * handed back as the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<LeagueMessageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LeagueMessageListAdapter> adapterProvider,
      Provider<LeagueMessageListPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    return new LeagueMessageListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, prefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, presenterProvider, cameraPresenterProvider, mWorkNormalUtilsProvider, mFristZanUtilsProvider);
  }

  @Override
  public void injectMembers(LeagueMessageListActivity instance) {
    // The base-class members are set first, so the FrameActivity part of the instance is complete
    // before any LeagueMessageListActivity field is assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, the fields declared on LeagueMessageListActivity itself are set. They are
    // written directly, so they must not be private.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    // A second get() on the same provider as the mPrefManager line above. With an unscoped
    // provider, prefManager and mPrefManager end up as two distinct objects.
    injectPrefManager(instance, prefManagerProvider.get());
    // The same double read as prefManager. The activity's mCompanyParameterUtils and the base
    // class's field of the same name are filled by separate get() calls.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field of an instance the caller already holds, without touching
   * any provider. injectMembers uses these for the activity's own fields.
   */
  public static void injectAdapter(LeagueMessageListActivity instance,
      LeagueMessageListAdapter adapter) {
    // A plain assignment with no null check, so a null argument is stored as is.
    instance.adapter = adapter;
  }

  public static void injectPresenter(LeagueMessageListActivity instance,
      LeagueMessageListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCameraPresenter(LeagueMessageListActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * This fills the activity's prefManager field, which is separate from the base-class
   * mPrefManager set through FrameActivity_MembersInjector.
   */
  public static void injectPrefManager(LeagueMessageListActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMCompanyParameterUtils(LeagueMessageListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkNormalUtils(LeagueMessageListActivity instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  /**
   * This is the last of the activity's own fields set in injectMembers. A new injected field would
   * need a provider, a constructor and create parameter, and a call there.
   */
  public static void injectMFristZanUtils(LeagueMessageListActivity instance,
      FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }
}
