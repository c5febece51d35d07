/*
 * Fills the dependency fields of a PasswordModifyActivity from nine providers. The providers are
 * stored at construction or through create, and injectMembers reads one value from each and writes
 * it into the activity. The eight FrameActivity fields are set through
 * FrameActivity_MembersInjector's static setters before the presenter field that
 * PasswordModifyActivity declares itself, so superclass fields are always set first.
 * injectPasswordModifyPresenter can also be used alone to set just the presenter.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.member.presenter.PasswordModifyPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordModifyActivity_MembersInjector implements MembersInjector<PasswordModifyActivity> {
  /**
   * The first eight providers match FrameActivity's injected fields one for one, in the order
   * their setters are called below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Unlike the privilege screen's injector, this provider is used only once per injection, for
   * FrameActivity's field.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only dependency PasswordModifyActivity declares itself.
   */
  private final Provider<PasswordModifyPresenter> passwordModifyPresenterProvider;

  /**
   * Stores the providers without calling any of them; resolution is delayed until injectMembers.
   */
  public PasswordModifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PasswordModifyPresenter> passwordModifyPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.passwordModifyPresenterProvider = passwordModifyPresenterProvider;
  }

  /**
   * Static factory whose parameters follow the constructor's order exactly, so the two stay in
   * step if a dependency is added.
   */
  public static MembersInjector<PasswordModifyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PasswordModifyPresenter> passwordModifyPresenterProvider) {
    return new PasswordModifyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, passwordModifyPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordModifyActivity instance) {
    // Each call asks its provider again, so whether two injected activities share an object
    // depends on how the binding is scoped.
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Set last, after every FrameActivity field is already in place.
    injectPasswordModifyPresenter(instance, passwordModifyPresenterProvider.get());
  }

  /**
   * Writes the field directly, so PasswordModifyActivity.passwordModifyPresenter must stay
   * non-private and visible from this package; a null argument is stored unchanged.
   */
  public static void injectPasswordModifyPresenter(PasswordModifyActivity instance,
      PasswordModifyPresenter passwordModifyPresenter) {
    instance.passwordModifyPresenter = passwordModifyPresenter;
  }
}
