/*
 * Fills an OurLiveCourseListActivity with its dependencies. One Provider per dependency is stored
 * at construction, and injectMembers asks each for a value and writes it into the activity. The
 * eight dependencies shared with the base activity are set through the static helpers of
 * FrameActivity_MembersInjector. Only the presenter is set by this class's own injectMPresenter.
 * Because the providers are fixed and no values are cached, one injector can fill any number of
 * activity instances. Whether each get() returns a new or a shared object is up to the provider.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.live.presenter.OurLiveCourseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OurLiveCourseListActivity_MembersInjector implements MembersInjector<OurLiveCourseListActivity> {
  /**
   * Every provider field is final and assigned once in the constructor. It is read only inside
   * injectMembers, so this class holds no per-activity state.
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

  /**
   * The presenter is the one dependency specific to this activity. It goes through
   * injectMPresenter rather than a base helper.
   */
  private final Provider<OurLiveCourseListPresenter> mPresenterProvider;

  /**
   * Providers are stored without null checks. A null provider shows up as a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public OurLiveCourseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OurLiveCourseListPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory returns the MembersInjector interface, so callers depend on the interface
   * rather than this concrete class. Its parameters are passed straight through to the constructor
   * in the same order.
   */
  public static MembersInjector<OurLiveCourseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OurLiveCourseListPresenter> mPresenterProvider) {
    return new OurLiveCourseListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(OurLiveCourseListActivity instance) {
    // Base fields are filled first and the presenter last. If any get() throws, the fields set
    // before it keep their new values and the rest stay untouched.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This static setter lets other code set only the presenter without running the full injection.
   * It writes the field directly, so mPresenter must be visible from this package.
   */
  public static void injectMPresenter(OurLiveCourseListActivity instance,
      OurLiveCourseListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
