/*
 * Fills the injectable fields of a FrameMessageActivity from Dagger providers. The constructor and
 * create only store eight providers. injectMembers calls get() on each provider at injection time
 * and passes every value to a static setter of FrameActivity_MembersInjector. This class has no
 * setters of its own.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FrameMessageActivity_MembersInjector implements MembersInjector<FrameMessageActivity> {
  /**
   * One provider per dependency. It is kept as a provider so that a value is asked for at each
   * injectMembers call, not when the injector is built.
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
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public FrameMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Same as the constructor, but it returns the MembersInjector interface type. The parameters are
   * in the same order.
   */
  public static MembersInjector<FrameMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new FrameMessageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Sets the fields in the same order as the base section of the CreateStuffActivity injector. If
   * a provider's get() throws partway through, the later fields stay unset and the activity is
   * left partly injected.
   */
  @Override
  public void injectMembers(FrameMessageActivity instance) {
    // The two fragment injectors are set first, through the same static setters the other injector
    // uses, so both activities are filled the same way.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // ShareUtils is set only once here, through the base setter, unlike in the CreateStuffActivity
    // injector.
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }
}
