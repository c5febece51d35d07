/*
 * Fills the injectable fields of a WithdrawDepositActivity from nine providers. The constructor or
 * the static create factory only stores the providers. injectMembers then takes one instance from
 * each provider. It passes the first eight to the static setters of FrameActivity_MembersInjector,
 * which fill the fields inherited from FrameActivity, and the last to
 * injectWithdrawDepositPresenter, which fills the activity's own presenter field. Because every
 * call asks every provider again, whether two activities share an instance depends on how each
 * provider is scoped.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.WithdrawDepositPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WithdrawDepositActivity_MembersInjector implements MembersInjector<WithdrawDepositActivity> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked, so a null
   * provider only shows up as a NullPointerException when injectMembers calls get on it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WithdrawDepositPresenter> withdrawDepositPresenterProvider;

  /**
   * Stores the providers unchanged and resolves nothing. No dependency is created until
   * injectMembers runs.
   */
  public WithdrawDepositActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<WithdrawDepositPresenter> withdrawDepositPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.withdrawDepositPresenterProvider = withdrawDepositPresenterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers rely only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<WithdrawDepositActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<WithdrawDepositPresenter> withdrawDepositPresenterProvider) {
    return new WithdrawDepositActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, withdrawDepositPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDepositActivity instance) {
    // The eight FrameActivity fields are set first, each through the base class's own static
    // setter, and the subclass's presenter is set last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Sets the one field WithdrawDepositActivity declares itself. A fresh get() on each call means
    // the activity receives whatever the presenter provider yields at that moment.
    injectWithdrawDepositPresenter(instance, withdrawDepositPresenterProvider.get());
  }

  /**
   * Public and static so other code can reuse this single assignment. It writes the field
   * directly, which requires withdrawDepositPresenter to be accessible from this package.
   */
  public static void injectWithdrawDepositPresenter(WithdrawDepositActivity instance,
      WithdrawDepositPresenter withdrawDepositPresenter) {
    instance.withdrawDepositPresenter = withdrawDepositPresenter;
  }
}
