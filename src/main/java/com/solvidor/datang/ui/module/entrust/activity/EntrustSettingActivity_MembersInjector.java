/*
 * Fills the dependencies of an EntrustSettingActivity through Dagger's MembersInjector contract.
 * The constructor or create stores nine providers, and injectMembers later pulls one value from
 * each and writes it into the activity. The first eight values go through
 * FrameActivity_MembersInjector's static helpers, the same ones FootprintActivity_MembersInjector
 * uses. The presenter is assigned by this class's own injectEntrustSettingPresenter. Nothing is
 * read from the providers until injectMembers runs, so the activity's fields stay unset until it
 * has been injected.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustSettingActivity_MembersInjector implements MembersInjector<EntrustSettingActivity> {
  /**
   * Each provider is final and set once in the constructor; building the injector only stores
   * references and resolves nothing.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider not forwarded to FrameActivity_MembersInjector; its value is written by
   * injectEntrustSettingPresenter.
   */
  private final Provider<EntrustSettingPresenter> entrustSettingPresenterProvider;

  public EntrustSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustSettingPresenter> entrustSettingPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.entrustSettingPresenterProvider = entrustSettingPresenterProvider;
  }

  /**
   * The arguments are matched by position, so callers must keep this order; swapping the two
   * DispatchingAndroidInjector providers could still compile if their types matched at the call
   * site, yet would put the wrong injector into each field.
   */
  public static MembersInjector<EntrustSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustSettingPresenter> entrustSettingPresenterProvider) {
    return new EntrustSettingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        entrustSettingPresenterProvider);
  }

  /**
   * Calls get once per provider on every injection, so whether two activities share an object
   * depends on each binding's scope, not on this class. If any get throws, the fields written
   * before it stay set and the activity is left partly injected.
   */
  @Override
  public void injectMembers(EntrustSettingActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectEntrustSettingPresenter(instance, entrustSettingPresenterProvider.get());
  }

  /**
   * Public and static so other code can set the presenter without an injector instance. Because it
   * assigns the field directly from this package, entrustSettingPresenter cannot be private in
   * EntrustSettingActivity.
   */
  public static void injectEntrustSettingPresenter(
      EntrustSettingActivity instance, EntrustSettingPresenter entrustSettingPresenter) {
    instance.entrustSettingPresenter = entrustSettingPresenter;
  }
}
