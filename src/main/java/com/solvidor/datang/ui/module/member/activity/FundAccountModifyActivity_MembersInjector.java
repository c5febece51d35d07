/*
 * Fills the injectable fields of a FundAccountModifyActivity from nine providers held since
 * construction. injectMembers calls get() on each provider once per injection, first passing eight
 * values to FrameActivity_MembersInjector's static setters for the fields the base activity
 * declares, then setting the activity's own fundAccountModifyPresenter. The static
 * injectFundAccountModifyPresenter assigns that one field directly and can be called on its own.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.FundAccountModifyPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can fill any number of activity instances.
 */
public final class FundAccountModifyActivity_MembersInjector implements MembersInjector<FundAccountModifyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FundAccountModifyPresenter> fundAccountModifyPresenterProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public FundAccountModifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FundAccountModifyPresenter> fundAccountModifyPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.fundAccountModifyPresenterProvider = fundAccountModifyPresenterProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order;
   * several parameters share a type, so two swapped arguments of the same type would compile yet
   * inject the wrong objects.
   */
  public static MembersInjector<FundAccountModifyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FundAccountModifyPresenter> fundAccountModifyPresenterProvider) {
    return new FundAccountModifyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, fundAccountModifyPresenterProvider);
  }

  /**
   * Each provider is asked for a value on every call, so sharing of instances between activities
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(FundAccountModifyActivity instance) {
    // Fields declared by the base activity are set first, all through its own injector's setters.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is set last, after every base field, and must be set before the activity uses
    // fundAccountModifyPresenter in its click handlers.
    injectFundAccountModifyPresenter(instance, fundAccountModifyPresenterProvider.get());
  }

  /**
   * Writes the field directly, so fundAccountModifyPresenter must stay non-private in the
   * activity; this class shares its package.
   */
  public static void injectFundAccountModifyPresenter(FundAccountModifyActivity instance,
      FundAccountModifyPresenter fundAccountModifyPresenter) {
    instance.fundAccountModifyPresenter = fundAccountModifyPresenter;
  }
}
