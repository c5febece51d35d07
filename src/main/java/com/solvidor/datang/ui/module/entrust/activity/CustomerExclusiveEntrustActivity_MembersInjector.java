/*
 * Fills the dependency fields of CustomerExclusiveEntrustActivity from eleven providers, under
 * Dagger's MembersInjector contract. The constructor and the create factory only store the
 * providers. Nothing is resolved until injectMembers runs. That method calls get() on each
 * provider and hands each result to a setter. Fields that belong to the shared base activity are
 * set first, through FrameActivity_MembersInjector. The four fields handled by the static setters
 * below are set after them.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerExclusiveEntrustActivity_MembersInjector implements MembersInjector<CustomerExclusiveEntrustActivity> {
  /**
   * The get() of this provider, like that of every provider field here, is called on each
   * injectMembers call, never at construction, so a later injection can receive different objects
   * if the provider is unscoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerExclusiveEntrustPresenter> mPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only assigns the providers and calls none of them, so building the injector cannot fail
   * because a dependency is unavailable; each argument goes to the field of the same name.
   */
  public CustomerExclusiveEntrustActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerExclusiveEntrustPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CustomerExclusiveEntrustActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerExclusiveEntrustPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new CustomerExclusiveEntrustActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerExclusiveEntrustActivity instance) {
    // Base-class fields are filled first, so by the time the activity-specific setters further
    // down run, every FrameActivity field already holds its dependency.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on the setters write fields reached through this activity type rather than through
    // the base-class injector.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    // mCompanyParameterUtilsProvider.get() is called a second time here. This field and the
    // base-class one set above hold the same object only if the provider hands out a shared
    // (scoped) instance; an unscoped provider gives two separate objects.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must be reachable from this
   * package. The setters can also be called on their own to set a single field without running the
   * whole injectMembers.
   */
  public static void injectMPresenter(CustomerExclusiveEntrustActivity instance,
      CustomerExclusiveEntrustPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionHelper(CustomerExclusiveEntrustActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMCallUtils(CustomerExclusiveEntrustActivity instance,
      CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(CustomerExclusiveEntrustActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
