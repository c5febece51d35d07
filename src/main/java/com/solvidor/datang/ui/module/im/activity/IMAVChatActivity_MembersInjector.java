/*
 * Dagger members injector for IMAVChatActivity: it holds one Provider per dependency and, on each
 * injectMembers call, pulls a value from every provider and writes it into the activity. The
 * FrameActivity base-class fields are filled first through FrameActivity_MembersInjector's static
 * setters. After that, this activity's own three fields are filled through the static setters at
 * the bottom of this class. No state is shared between calls except the provider references, so
 * one injector can fill any number of activity instances.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMAVChatActivity_MembersInjector implements MembersInjector<IMAVChatActivity> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them again; whether a call
   * yields a fresh object or a shared one depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<IMSendMessageUtil> mSendMessageUtilProvider;

  /**
   * Argument order must match create and the field order; the first eight providers serve the base
   * class and the last two serve this activity.
   */
  public IMAVChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<IMSendMessageUtil> mSendMessageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mSendMessageUtilProvider = mSendMessageUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor, giving callers a MembersInjector-typed
   * handle without naming this class.
   */
  public static MembersInjector<IMAVChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<IMSendMessageUtil> mSendMessageUtilProvider) {
    return new IMAVChatActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider,
        mEntrustRepositoryProvider, mSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(IMAVChatActivity instance) {
    // The inherited FrameActivity fields are set before the activity's own fields, so by the time
    // the subclass setters run, the base-class dependencies are already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, only fields declared for IMAVChatActivity itself are written, each through its
    // own static setter below.
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    // mCommonRepositoryProvider is asked a second time here, after the base-class setter above
    // already used it; this time the value goes into IMAVChatActivity's own mCommonRepository.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMSendMessageUtil(instance, mSendMessageUtilProvider.get());
  }

  /**
   * The static setters write straight into the activity's fields, so those fields must be visible
   * from this package. Other code can use the setters to set one field at a time without building
   * an injector.
   */
  public static void injectMEntrustRepository(IMAVChatActivity instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCommonRepository(IMAVChatActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMSendMessageUtil(IMAVChatActivity instance,
      IMSendMessageUtil mSendMessageUtil) {
    instance.mSendMessageUtil = mSendMessageUtil;
  }
}
