/*
 * Fills the injected fields of UpdateEnrollActivity from eleven providers. The constructor and the
 * static create factory only store the providers; nothing is resolved until injectMembers runs.
 * injectMembers first fills the eight fields that FrameActivity declares, through that class's own
 * static inject methods, and then sets this activity's presenter, adapter and session helper. It
 * must run before onCreate reads these fields, because onCreate uses the presenter and adapter at
 * once.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.adapter.UpdateEnrollAdapter;
import com.solvidor.datang.ui.module.common.presenter.UpdateEnrollPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateEnrollActivity_MembersInjector implements MembersInjector<UpdateEnrollActivity> {
  /**
   * Each field holds a provider, not a value, so a dependency is fetched only when injectMembers
   * calls get().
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

  private final Provider<UpdateEnrollPresenter> mPresenterProvider;

  private final Provider<UpdateEnrollAdapter> mUpdateEnrollAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers in the same order as the parameters; no provider is called here.
   */
  public UpdateEnrollActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<UpdateEnrollPresenter> mPresenterProvider,
      Provider<UpdateEnrollAdapter> mUpdateEnrollAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUpdateEnrollAdapterProvider = mUpdateEnrollAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory that has the same parameter order as the constructor and returns the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<UpdateEnrollActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<UpdateEnrollPresenter> mPresenterProvider,
      Provider<UpdateEnrollAdapter> mUpdateEnrollAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new UpdateEnrollActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        mUpdateEnrollAdapterProvider,
        mSessionHelperProvider);
  }

  /**
   * Each get() call happens once per injection; whether a call returns a shared or a new instance
   * depends on how that provider was bound.
   */
  @Override
  public void injectMembers(UpdateEnrollActivity instance) {
    // The base-class fields are set first through FrameActivity's injector, so the inherited
    // members are filled before this class's own three fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter field also carries the Presenter annotation in the activity; this line only
    // assigns the instance.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUpdateEnrollAdapter(instance, mUpdateEnrollAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Writes the field directly. This works because the field is package-private and this class is
   * in the same package, so a private field there would not compile.
   */
  public static void injectMPresenter(UpdateEnrollActivity instance,
      UpdateEnrollPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Direct field write, like the other inject methods. Any caller can use it to set the adapter
   * without running the full injection.
   */
  public static void injectMUpdateEnrollAdapter(UpdateEnrollActivity instance,
      UpdateEnrollAdapter mUpdateEnrollAdapter) {
    instance.mUpdateEnrollAdapter = mUpdateEnrollAdapter;
  }

  /**
   * Sets the session helper that the activity later uses to open a one-to-one IM session.
   */
  public static void injectMSessionHelper(UpdateEnrollActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
