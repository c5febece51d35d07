/*
 * Dagger members injector for DiscountVerificationSuccessActivity. It sets the eight base-class
 * fields through the static setters of FrameActivity_MembersInjector, then sets the activity's own
 * discountRepository field through injectDiscountRepository. The providers are stored at
 * construction, and each is queried once per injectMembers call. The extra DiscountRepository
 * provider is the only difference from the injector for an activity without fields of its own.
 * Instances come from create or the constructor, which take the nine providers in the same order.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance serves any number of activities. It keeps no per-activity state beyond the
 * providers.
 */
public final class DiscountVerificationSuccessActivity_MembersInjector implements MembersInjector<DiscountVerificationSuccessActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * The constructor only stores the providers. It does no lookups, so building the injector
   * resolves no dependency.
   */
  public DiscountVerificationSuccessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * A static factory equal to the constructor. The DiscountRepository provider comes last, after
   * the eight base-class providers.
   */
  public static MembersInjector<DiscountVerificationSuccessActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new DiscountVerificationSuccessActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, discountRepositoryProvider);
  }

  /**
   * Base-class fields are filled first and the activity's own field last. All are set before this
   * returns, and the activity reads discountRepository only when the commit button is clicked.
   */
  @Override
  public void injectMembers(DiscountVerificationSuccessActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Without this call discountRepository stays null, and the commit click would fail when it
    // calls commitCommissiom.
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Writes the package-private discountRepository field directly. This works only because this
   * class is in the same package as the activity. Being public and static, it can be called with
   * an instance and a repository without building an injector.
   */
  public static void injectDiscountRepository(DiscountVerificationSuccessActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
