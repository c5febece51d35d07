/*
 * Fills an IKnownAnswerDetailActivity's injectable fields from eleven Providers held by this
 * injector. The constructor and create only store the providers. injectMembers calls get() on each
 * one: first it sets the base-class fields through FrameActivity_MembersInjector's static setters,
 * then it sets the activity's own fields through the static inject methods below. Five providers
 * (member repository, common repository, pref manager, share utils and company parameter utils)
 * each feed both a base-class field and an own field. Gson and the two fragment injectors feed
 * only base-class fields. The IKnown repository, IM message util and limit util feed only the
 * activity's own fields.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so any code holding this object can fill an
 * already-constructed activity by calling injectMembers with it.
 */
public final class IKnownAnswerDetailActivity_MembersInjector implements MembersInjector<IKnownAnswerDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Feeds two fields, mMemberRepository in the base class and memberRepository in the activity.
   * The other providers named with "And" are shared between two fields in the same way.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public IKnownAnswerDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mIKnowLimitRealUtilsProvider = mIKnowLimitRealUtilsProvider;
  }

  /**
   * Static factory that is equivalent to the constructor. The arguments must be given in this
   * exact order because several of them have closely similar types.
   */
  public static MembersInjector<IKnownAnswerDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    return new IKnownAnswerDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryAndMemberRepositoryProvider,
        commonRepositoryAndMCommonRepositoryProvider,
        mPrefManagerAndPrefManagerProvider,
        mGsonProvider,
        mShareUtilsAndShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        iKnownRepositoryProvider,
        mImSendMessageUtilProvider,
        mIKnowLimitRealUtilsProvider);
  }

  /**
   * Calls every provider again on each call, so injecting two activities asks the providers twice,
   * and scoping decides whether the instances are shared.
   */
  @Override
  public void injectMembers(IKnownAnswerDetailActivity instance) {
    // The base-class fields are set before the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here the activity's own fields are set.
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    // This makes a second get() call on the provider already used for mMemberRepository. Whether
    // both fields hold the same object depends on how that provider is scoped.
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    // The company parameter utils provider is read twice, once for the base-class field and once
    // here for the activity's field.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMIKnowLimitRealUtils(instance, mIKnowLimitRealUtilsProvider.get());
  }

  /**
   * Each static setter assigns straight to a field of the activity. A setter can be called on its
   * own to put in a single dependency, for example a test double.
   */
  public static void injectIKnownRepository(IKnownAnswerDetailActivity instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(IKnownAnswerDetailActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectCommonRepository(IKnownAnswerDetailActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectPrefManager(IKnownAnswerDetailActivity instance,
      PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectShareUtils(IKnownAnswerDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMImSendMessageUtil(IKnownAnswerDetailActivity instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(IKnownAnswerDetailActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Last of the own-field setters, matching the final call in injectMembers.
   */
  public static void injectMIKnowLimitRealUtils(IKnownAnswerDetailActivity instance,
      IKnowLimitRealUtils mIKnowLimitRealUtils) {
    instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
  }
}
