/*
 * Fills the injectable fields of SignCommitActivity from Dagger Providers. The constructor, or
 * create, stores one Provider per field without resolving it. injectMembers then calls get on each
 * Provider, first setting the inherited FrameActivity fields through FrameActivity_MembersInjector
 * and then this class's own two fields. Because of that order, this class's fields are written
 * last.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.sign.presenter.SignCommitPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignCommitActivity_MembersInjector implements MembersInjector<SignCommitActivity> {
  /**
   * Held unresolved; get is called only when injectMembers runs, once per injection.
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

  private final Provider<SignCommitPresenter> signCommitPresenterProvider;

  public SignCommitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SignCommitPresenter> signCommitPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.signCommitPresenterProvider = signCommitPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must be passed in the same order
   * as the constructor's.
   */
  public static MembersInjector<SignCommitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SignCommitPresenter> signCommitPresenterProvider) {
    return new SignCommitActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, signCommitPresenterProvider);
  }

  @Override
  public void injectMembers(SignCommitActivity instance) {
    // Base-class fields are filled first, so the inherited members are set before this class's
    // own.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // mMemberRepositoryProvider is read twice, once for the FrameActivity field and once for this
    // class's own field. Whether both receive the same instance depends on how that binding is
    // scoped.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // The presenter is set last. onClick and onActivityResult in SignCommitActivity call it, so
    // injectMembers must run before any of them.
    injectSignCommitPresenter(instance, signCommitPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the field cannot be private. It is
   * static so it can be called on its own for a single field.
   */
  public static void injectMMemberRepository(SignCommitActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Same pattern as injectMMemberRepository, applied to the presenter field.
   */
  public static void injectSignCommitPresenter(SignCommitActivity instance,
      SignCommitPresenter signCommitPresenter) {
    instance.signCommitPresenter = signCommitPresenter;
  }
}
