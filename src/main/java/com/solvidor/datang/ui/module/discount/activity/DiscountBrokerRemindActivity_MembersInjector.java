/*
 * Fills every injected field of DiscountBrokerRemindActivity from nine providers held since
 * construction. injectMembers first hands eight values to the base class setters in
 * FrameActivity_MembersInjector. It then sets the activity's own IMSendMessageUtil and PrefManager
 * fields through the two static helpers here. Values are fetched with get() only at injection
 * time, one call per field, so each binding's scope decides whether instances are shared.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountBrokerRemindActivity_MembersInjector implements MembersInjector<DiscountBrokerRemindActivity> {
  /**
   * The first eight providers feed FrameActivity fields. The PrefManager one also feeds this
   * activity's own field, and the IMSendMessageUtil one feeds only this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * fails does so then rather than here.
   */
  public DiscountBrokerRemindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and wraps them in a new
   * injector.
   */
  public static MembersInjector<DiscountBrokerRemindActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new DiscountBrokerRemindActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mImSendMessageUtilProvider);
  }

  /**
   * Base class fields are set before this activity's own fields: ten assignments in all, eight
   * through the base helpers and two through this class.
   */
  @Override
  public void injectMembers(DiscountBrokerRemindActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // The PrefManager provider is read here for the base field and again below for the activity's
    // own prefManager, in two separate get() calls.
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    // Whether this is the same object as the base class PrefManager depends on the binding's
    // scope, not on this code.
    injectPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectMImSendMessageUtil(DiscountBrokerRemindActivity instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  /**
   * Same direct write for prefManager; it can also be called on its own to set the field, for
   * example when wiring an instance by hand.
   */
  public static void injectPrefManager(DiscountBrokerRemindActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
