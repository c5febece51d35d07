/*
 * Injects an activity that shows take-look records: the shared base-activity dependencies, then
 * its own adapter and presenter. The instance is built once from ten providers through create or
 * the constructor. Each injectMembers call then reads every provider once and writes the values
 * into the activity. The two static inject methods set one field each, so other code can also set
 * those fields on their own.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTakeLookRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.CustomerTakeLookRecordActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The ten providers are held for the injector's whole life. Injecting several activities with one
 * injector asks the same providers again each time.
 */
public final class CustomerTakeLookRecordActivity_MembersInjector implements MembersInjector<CustomerTakeLookRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerTakeLookRecordAdapter> takeLookRecordAdapterProvider;

  private final Provider<CustomerTakeLookRecordActivityPresenter> takeLookRecordActivityPresenterProvider;

  /**
   * Parameter order must match the field order, because create passes them on by position.
   * Swapping two providers of the same type, such as the two fragment injectors, would still
   * compile but would wire the wrong objects.
   */
  public CustomerTakeLookRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerTakeLookRecordAdapter> takeLookRecordAdapterProvider,
      Provider<CustomerTakeLookRecordActivityPresenter> takeLookRecordActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.takeLookRecordAdapterProvider = takeLookRecordAdapterProvider;
    this.takeLookRecordActivityPresenterProvider = takeLookRecordActivityPresenterProvider;
  }

  /**
   * Factory that returns the injector typed as MembersInjector of the activity. Callers then
   * depend only on that interface, not on this class.
   */
  public static MembersInjector<CustomerTakeLookRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerTakeLookRecordAdapter> takeLookRecordAdapterProvider,
      Provider<CustomerTakeLookRecordActivityPresenter> takeLookRecordActivityPresenterProvider) {
    return new CustomerTakeLookRecordActivity_MembersInjector(
    	supportFragmentInjectorProvider, 
    	frameworkFragmentInjectorProvider, 
    	mMemberRepositoryProvider, 
    	mCommonRepositoryProvider, 
    	mPrefManagerProvider, 
    	mGsonProvider, 
    	mShareUtilsProvider, 
    	mCompanyParameterUtilsProvider, 
    	takeLookRecordAdapterProvider, 
    	takeLookRecordActivityPresenterProvider);
  }

  /**
   * Fields declared on the base activity are filled first, then the two declared on this activity,
   * so the fields inherited from the base class are already set when its own are written. Each
   * provider is asked once per call; whether repeated calls give the same object depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(CustomerTakeLookRecordActivity instance) {
    // The base-class fields go through FrameActivity_MembersInjector's static methods rather than
    // being written here. That keeps the base activity's rule for setting them in one place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Subclass fields are written last, after all eight base-class fields.
    injectTakeLookRecordAdapter(instance, takeLookRecordAdapterProvider.get());
    injectTakeLookRecordActivityPresenter(instance, takeLookRecordActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so takeLookRecordAdapter must not be private on the activity, and
   * the activity must sit in this package.
   */
  public static void injectTakeLookRecordAdapter(
      CustomerTakeLookRecordActivity instance, CustomerTakeLookRecordAdapter takeLookRecordAdapter) {
    instance.takeLookRecordAdapter = takeLookRecordAdapter;
  }

  /**
   * Same direct write as the adapter, for the presenter field. It has the same visibility rule:
   * the field must not be private.
   */
  public static void injectTakeLookRecordActivityPresenter(
      CustomerTakeLookRecordActivity instance,
      CustomerTakeLookRecordActivityPresenter takeLookRecordActivityPresenter) {
    instance.takeLookRecordActivityPresenter = takeLookRecordActivityPresenter;
  }
}
