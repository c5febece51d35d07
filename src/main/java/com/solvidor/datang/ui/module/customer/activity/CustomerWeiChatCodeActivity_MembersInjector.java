/*
 * Injects the QR code share activity: the shared base-activity dependencies, then its presenter
 * and a ShareUtils of its own. The instance is built once from nine providers through create or
 * the constructor. Each injectMembers call reads the providers and writes the values into the
 * activity. A single ShareUtils provider serves both the base field and this activity's shareUtils
 * field.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerWeiChatCodePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerWeiChatCodeActivity_MembersInjector implements MembersInjector<CustomerWeiChatCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * One provider backs two fields: the base class's share utility and the activity's own
   * shareUtils. That is why the constructor takes nine providers for ten injected fields.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerWeiChatCodePresenter> presenterProvider;

  /**
   * Parameter order must match create, which passes them on by position.
   */
  public CustomerWeiChatCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerWeiChatCodePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerWeiChatCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerWeiChatCodePresenter> presenterProvider) {
    return new CustomerWeiChatCodeActivity_MembersInjector(
    	supportFragmentInjectorProvider, 
    	frameworkFragmentInjectorProvider, 
    	mMemberRepositoryProvider, 
    	mCommonRepositoryProvider, 
    	mPrefManagerProvider, 
    	mGsonProvider, 
    	mShareUtilsAndShareUtilsProvider, 
    	mCompanyParameterUtilsProvider, 
    	presenterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter, then shareUtils. The ShareUtils provider
   * is asked twice per call, so whether mShareUtils and shareUtils hold the same object depends on
   * that provider's scope.
   */
  @Override
  public void injectMembers(CustomerWeiChatCodeActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The second read of the shared ShareUtils provider. This value is the one shareToWweiChat
    // uses.
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private on the activity.
   */
  public static void injectPresenter(CustomerWeiChatCodeActivity instance,
      CustomerWeiChatCodePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so shareUtils must not be private on the activity.
   */
  public static void injectShareUtils(CustomerWeiChatCodeActivity instance,
      ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
