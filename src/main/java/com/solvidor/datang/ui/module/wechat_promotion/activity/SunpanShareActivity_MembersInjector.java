/*
 * Fills a SunpanShareActivity's injected fields from Dagger providers. The constructor and create
 * keep ten providers and resolve none of them. injectMembers first passes eight of them to the
 * base activity's injector, then sets this class's four fields through the static inject methods.
 * The common repository and company parameter providers are each used twice, once for the base
 * class and once for the fields declared in SunpanShareActivity, with a separate get() call each
 * time.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SunpanShareActivity_MembersInjector implements MembersInjector<SunpanShareActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public SunpanShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them one for one.
   */
  public static MembersInjector<SunpanShareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new SunpanShareActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mWeChatPromotionRepositoryProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(SunpanShareActivity instance) {
    // Base class injection runs before the subclass fields, so superclass members are set first.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    // Calls get() again on the same common repository provider used for the base class. Whether
    // both fields receive one instance depends on that provider's scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  public static void injectMWeChatPromotionRepository(SunpanShareActivity instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  /**
   * Sets the field declared in SunpanShareActivity itself, not the one that the base injector's
   * method of the same name sets.
   */
  public static void injectMCommonRepository(SunpanShareActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(SunpanShareActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHouseProjectUtils(SunpanShareActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
