/*
 * Supplies the dependencies of AddUpdateActualGatheringActivity through Dagger's MembersInjector
 * contract. Ten providers are stored at construction and queried only when injectMembers runs, so
 * each injection pulls a value from every provider at that moment. The eight dependencies shared
 * with the base screen are written through FrameActivity_MembersInjector's static setters. The two
 * screen-specific presenters are then written by this class's own static setters. Callers build it
 * with create and must run injectMembers before the activity reads any of those fields.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateActualGatheringPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddUpdateActualGatheringActivity_MembersInjector
    implements MembersInjector<AddUpdateActualGatheringActivity> {
  /**
   * Each field below holds a Provider rather than a value, so whether an injection gets a fresh
   * object or a shared one is decided by the provider's binding, not here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Kept apart from the support-library injector above because android.app.Fragment and the
   * support Fragment are unrelated types that need separate dispatchers.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public AddUpdateActualGatheringActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGatheringPresenterProvider = mGatheringPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the same ten providers; it does no
   * caching, so two calls give two independent injectors.
   */
  public static MembersInjector<AddUpdateActualGatheringActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddUpdateActualGatheringPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    return new AddUpdateActualGatheringActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mGatheringPresenterProvider, mCameraPresenterProvider);
  }

  @Override
  public void injectMembers(AddUpdateActualGatheringActivity instance) {
    // Each get() is called once per injection, in this order; if one throws, the fields after it
    // stay unassigned on the instance.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The two presenters are assigned last and directly, which requires mGatheringPresenter and
    // mCameraPresenter to be non-private fields reachable from this package.
    injectMGatheringPresenter(instance, mGatheringPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set on an activity without going through the
   * provider, for example from another injector; it does no null check.
   */
  public static void injectMGatheringPresenter(AddUpdateActualGatheringActivity instance,
      AddUpdateActualGatheringPresenter mGatheringPresenter) {
    instance.mGatheringPresenter = mGatheringPresenter;
  }

  public static void injectMCameraPresenter(AddUpdateActualGatheringActivity instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }
}
