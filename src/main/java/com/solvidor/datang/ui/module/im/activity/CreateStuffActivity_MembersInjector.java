/*
 * Fills the injectable fields of a CreateStuffActivity from Dagger providers. The constructor and
 * create only store one Provider per dependency. injectMembers then calls get() on each provider
 * and writes the results in a fixed order. It first sets the eight fields handled by
 * FrameActivity_MembersInjector's static setters, then the presenter and share-utility fields
 * through this class's own static setters. Nothing is cached between calls, so every injectMembers
 * call asks each provider again.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.CreateStuffPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateStuffActivity_MembersInjector implements MembersInjector<CreateStuffActivity> {
  /**
   * Each field keeps the provider itself, not a value, so nothing is created until injectMembers
   * runs.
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
   * This is the only provider not passed on to the FrameActivity setters; it feeds the presenter
   * field declared for CreateStuffActivity.
   */
  private final Provider<CreateStuffPresenter> mStuffPresenterProvider;

  public CreateStuffActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<CreateStuffPresenter> mStuffPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mStuffPresenterProvider = mStuffPresenterProvider;
  }

  /**
   * Same as calling the constructor, but it returns the MembersInjector interface type. The
   * arguments follow the same order as the constructor parameters.
   */
  public static MembersInjector<CreateStuffActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<CreateStuffPresenter> mStuffPresenterProvider) {
    return new CreateStuffActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mStuffPresenterProvider);
  }

  @Override
  public void injectMembers(CreateStuffActivity instance) {
    // These setters take the activity and the value, so this class can fill fields set up by
    // FrameActivity_MembersInjector without touching them directly.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Sets mShareUtils through the base injector. The call at the end of this method asks the same
    // provider a second time, which gives the same object only if the binding is scoped.
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is assigned after every base-class setter has run. If any earlier get()
    // throws, this field stays unset.
    injectMStuffPresenter(instance, mStuffPresenterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Public and static, like the FrameActivity setters used above, so another injector can set this
   * field without an instance of this class. The value is stored as given, with no null check.
   */
  public static void injectMStuffPresenter(CreateStuffActivity instance,
      CreateStuffPresenter mStuffPresenter) {
    instance.mStuffPresenter = mStuffPresenter;
  }

  /**
   * Assigns mShareUtils as reached through the CreateStuffActivity type. injectMembers calls it
   * after the base setter of the same name.
   */
  public static void injectMShareUtils(CreateStuffActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
