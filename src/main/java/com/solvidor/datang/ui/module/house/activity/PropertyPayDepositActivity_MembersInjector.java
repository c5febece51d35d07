/*
 * Injects a PropertyPayDepositActivity with the values held by nine providers. injectMembers first
 * fills the eight fields the activity inherits from FrameActivity, using
 * FrameActivity_MembersInjector's static helpers. It then fills the activity's own presenter
 * field. Each provider's get() is called once per injectMembers call, so whether instances are
 * shared depends on how each provider is bound. The constructor and create take the providers in
 * the same fixed order, and every caller must keep that order.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.PropertyPayDepositPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyPayDepositActivity_MembersInjector implements MembersInjector<PropertyPayDepositActivity> {
  /**
   * Providers are stored instead of values. Each injection pulls its values through get() at
   * injection time.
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
   * The only provider for a field declared on PropertyPayDepositActivity itself. The other eight
   * serve inherited FrameActivity fields.
   */
  private final Provider<PropertyPayDepositPresenter> mPayDepositPresenterProvider;

  /**
   * Each parameter is stored unchanged. None is called until injectMembers runs.
   */
  public PropertyPayDepositActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyPayDepositPresenter> mPayDepositPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPayDepositPresenterProvider = mPayDepositPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two providers of the
   * same type would compile but inject the wrong object.
   */
  public static MembersInjector<PropertyPayDepositActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyPayDepositPresenter> mPayDepositPresenterProvider) {
    return new PropertyPayDepositActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider,
        mCompanyParameterUtilsProvider, mPayDepositPresenterProvider);
  }

  @Override
  public void injectMembers(PropertyPayDepositActivity instance) {
    // Superclass fields are injected first, in the fixed order of these calls. Subclass code can
    // therefore rely on the base members once its own presenter is set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is injected last, after every FrameActivity member is in place.
    injectMPayDepositPresenter(instance, mPayDepositPresenterProvider.get());
  }

  /**
   * Writes the field directly. This works only because mPayDepositPresenter is package-private and
   * this class sits in the same package, so making the field private would break injection.
   */
  public static void injectMPayDepositPresenter(
      PropertyPayDepositActivity instance,
      PropertyPayDepositPresenter mPayDepositPresenter) {
    instance.mPayDepositPresenter = mPayDepositPresenter;
  }
}
