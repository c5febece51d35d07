/*
 * Gives a LiveCourseListActivity its dependencies under Dagger's MembersInjector contract. The
 * constructor, or the static create factory, stores nine providers and asks none of them for a
 * value. Each injectMembers call then takes one value from every provider and writes it into the
 * activity. Eight of the values go through FrameActivity_MembersInjector's static setters, for
 * fields the activity inherits, and the presenter goes last through this class's own setter.
 * Because every call asks the providers again, whether two activities share an object depends on
 * how each provider is scoped.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveCourseListActivity_MembersInjector implements MembersInjector<LiveCourseListActivity> {
  /**
   * The support-library and framework fragment injectors are kept apart because
   * android.support.v4.app.Fragment and android.app.Fragment are unrelated types, each with its
   * own DispatchingAndroidInjector.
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

  private final Provider<LiveCourseListPresenter> mListPresenterProvider;

  /**
   * Only stores the providers, so building a dependency is put off until injectMembers runs and
   * fails there, not here.
   */
  public LiveCourseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveCourseListPresenter> mListPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mListPresenterProvider = mListPresenterProvider;
  }

  /**
   * Static factory with the same nine parameters in the same order as the constructor; callers
   * that use it never name the constructor.
   */
  public static MembersInjector<LiveCourseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveCourseListPresenter> mListPresenterProvider) {
    return new LiveCourseListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mListPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseListActivity instance) {
    // Fields declared on the base activity are filled first, then the subclass's own presenter, so
    // the base-class state is in place before the presenter arrives.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is the only dependency this activity adds on top of the eight handled by the
    // FrameActivity injector.
    injectMListPresenter(instance, mListPresenterProvider.get());
  }

  /**
   * Static and free of injector state, so the presenter can be set with any value, not only one
   * from a provider.
   */
  public static void injectMListPresenter(
      LiveCourseListActivity instance, LiveCourseListPresenter mListPresenter) {
    // Direct field assignment, so mListPresenter must be visible to this package; no null check is
    // made, and a null from the provider is stored as it is.
    instance.mListPresenter = mListPresenter;
  }
}
