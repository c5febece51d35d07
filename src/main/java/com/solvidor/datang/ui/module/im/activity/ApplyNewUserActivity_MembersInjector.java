/*
 * Injects an ApplyNewUserActivity with its inherited base-activity dependencies and with its own
 * presenter and list adapter, following Dagger's MembersInjector contract. Ten providers are
 * stored at construction, or through create, and are resolved only when injectMembers runs. The
 * first eight are handed to FrameActivity_MembersInjector's static setters. The last two go to
 * this class's own static setters, which assign the activity's package-visible fields directly.
 * Since onCreate uses mUserPresenter and mUserAdapter at once, injectMembers has to have run
 * before the activity's onCreate reaches them.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.im.adapter.NewApplayUserAdapter;
import com.solvidor.datang.ui.module.im.presenter.ApplyNewUserPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyNewUserActivity_MembersInjector implements MembersInjector<ApplyNewUserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the adapter provider below are the only ones serving fields declared on
   * ApplyNewUserActivity itself; the other eight serve fields inherited from FrameActivity.
   */
  private final Provider<ApplyNewUserPresenter> mUserPresenterProvider;

  private final Provider<NewApplayUserAdapter> mUserAdapterProvider;

  /**
   * The constructor just stores the providers and calls get() on none of them, so no presenter or
   * adapter exists until injectMembers runs.
   */
  public ApplyNewUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ApplyNewUserPresenter> mUserPresenterProvider,
      Provider<NewApplayUserAdapter> mUserAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mUserAdapterProvider = mUserAdapterProvider;
  }

  /**
   * The factory takes the same ten providers, in the same order, as the constructor and forwards
   * them unchanged.
   */
  public static MembersInjector<ApplyNewUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ApplyNewUserPresenter> mUserPresenterProvider,
      Provider<NewApplayUserAdapter> mUserAdapterProvider) {
    return new ApplyNewUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mUserPresenterProvider, mUserAdapterProvider);
  }

  /**
   * Inherited fields are set before the activity's own two, so if the presenter or adapter
   * provider throws, the base fields are already assigned while the activity's own fields stay
   * null.
   */
  @Override
  public void injectMembers(ApplyNewUserActivity instance) {
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // get() is called on each call to injectMembers, so how long the presenter and adapter live
    // depends on the scoping of their providers, not on this class.
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectMUserAdapter(instance, mUserAdapterProvider.get());
  }

  /**
   * The setter is static and needs only the instance and a value, so other code can assign this
   * one field without a whole injector, the same way this class calls the FrameActivity setters
   * above.
   */
  public static void injectMUserPresenter(ApplyNewUserActivity instance,
      ApplyNewUserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves mUserAdapter null,
   * and onCreate's setAdapter and subscribe calls would then use a null reference.
   */
  public static void injectMUserAdapter(ApplyNewUserActivity instance,
      NewApplayUserAdapter mUserAdapter) {
    instance.mUserAdapter = mUserAdapter;
  }
}
