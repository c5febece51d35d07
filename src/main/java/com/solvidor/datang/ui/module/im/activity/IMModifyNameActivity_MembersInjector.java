/*
 * Fills the injected fields of the team-rename activity from nine Providers. Eight of them feed
 * fields declared on the base activity, and those are written through
 * FrameActivity_MembersInjector's static methods. The ninth supplies the presenter, which is
 * written straight into the activity's field. The constructor and create take the providers in the
 * same order. injectMembers calls get() on each provider once per injection, so every activity
 * instance receives whatever its provider returns at that moment.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.IMModifyNamePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance serves every injection of this activity type; it keeps providers only and holds no
 * per-activity state.
 */
public final class IMModifyNameActivity_MembersInjector implements MembersInjector<IMModifyNameActivity> {
  /**
   * Providers for the support-library and framework fragment injectors; two types are needed
   * because the activity can host both fragment kinds.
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

  private final Provider<IMModifyNamePresenter> imModifyNamePresenterProvider;

  /**
   * Stores the providers as given; no get() happens here, so nothing is resolved until
   * injectMembers runs.
   */
  public IMModifyNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMModifyNamePresenter> imModifyNamePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.imModifyNamePresenterProvider = imModifyNamePresenterProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<IMModifyNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMModifyNamePresenter> imModifyNamePresenterProvider) {
    return new IMModifyNameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, imModifyNamePresenterProvider);
  }

  /**
   * Assignment order matters only in that base-class fields are set before the presenter; all nine
   * fields are filled before the activity uses them in onCreate.
   */
  @Override
  public void injectMembers(IMModifyNameActivity instance) {
    // Each base-class field goes through FrameActivity_MembersInjector, so that class owns how
    // those fields are assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter field belongs to this activity itself, so it is set by the local static helper
    // rather than the base injector.
    injectImModifyNamePresenter(instance, imModifyNamePresenterProvider.get());
  }

  /**
   * Public and static so other injection code can set the presenter on an existing activity
   * without building an injector.
   */
  public static void injectImModifyNamePresenter(IMModifyNameActivity instance,
      IMModifyNamePresenter imModifyNamePresenter) {
    // Writes the package-visible field directly, which is why the field in the activity cannot be
    // private.
    instance.imModifyNamePresenter = imModifyNamePresenter;
  }
}
