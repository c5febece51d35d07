/*
 * Fills the injected fields of AboutTheRecordActivity for Dagger. The constructor, or create,
 * stores nine Providers. injectMembers then resolves each one and writes its value into the
 * activity: first the eight fields inherited from FrameActivity, through the static setters on
 * FrameActivity_MembersInjector, then mHouseProjectUtils, through injectMHouseProjectUtils. No
 * field is set until injectMembers is called, so the activity's injected fields are null before
 * that.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutTheRecordActivity_MembersInjector implements MembersInjector<AboutTheRecordActivity> {
  /**
   * One Provider per injected dependency, nine in all. Eight fill FrameActivity fields and the
   * last fills the activity's own mHouseProjectUtils.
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

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public AboutTheRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the parameters in the same order.
   * Swapping two providers of the same type would silently cross-wire fields.
   */
  public static MembersInjector<AboutTheRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new AboutTheRecordActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mHouseProjectUtilsProvider);
  }

  /**
   * Calls get() on every provider for each injected instance, so each activity receives whatever
   * its binding's scope yields: a shared object for a scoped binding, a new one otherwise.
   * Base-class fields are written before the subclass field.
   */
  @Override
  public void injectMembers(AboutTheRecordActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  /**
   * Assigns the field directly on the given instance. It is public static, so it can be called
   * without an injector object.
   */
  public static void injectMHouseProjectUtils(
      AboutTheRecordActivity instance, NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
