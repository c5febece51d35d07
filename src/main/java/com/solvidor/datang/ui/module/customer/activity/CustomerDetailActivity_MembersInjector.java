/*
 * Fills the dependency fields of a CustomerDetailActivity from nine javax.inject Providers that it
 * holds from construction onward. injectMembers first hands eight values to the static setters of
 * FrameActivity_MembersInjector. It then writes the activity's own presenter and company-parameter
 * fields. No provider is asked for a value until injection runs. mCompanyParameterUtilsProvider is
 * read twice, once for each of the two assignments.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so the object graph populates an activity that already
 * exists instead of constructing it.
 */
public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  /**
   * Providers are stored rather than resolved, and each one is queried only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerDetailPresenter> mCustomerDetailPresenterProvider;

  /**
   * Only keeps the references. A null provider would surface as a NullPointerException in
   * injectMembers, not here.
   */
  public CustomerDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerDetailPresenter> mCustomerDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCustomerDetailPresenterProvider = mCustomerDetailPresenterProvider;
  }

  /**
   * Static factory that passes all nine providers straight to the constructor in the same order.
   */
  public static MembersInjector<CustomerDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerDetailPresenter> mCustomerDetailPresenterProvider) {
    return new CustomerDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mCustomerDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    // The values routed through FrameActivity_MembersInjector are assigned first, in the same
    // order the providers were supplied.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fields declared on CustomerDetailActivity follow, starting with the presenter.
    injectMCustomerDetailPresenter(instance, mCustomerDetailPresenterProvider.get());
    // Calls mCompanyParameterUtilsProvider.get() a second time, now writing
    // CustomerDetailActivity's own mCompanyParameterUtils. Whether this holds the same instance as
    // the earlier assignment depends on the provider's scope.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so mCustomerDetailPresenter must be visible to this package. It
   * can also be called alone to set just this one field.
   */
  public static void injectMCustomerDetailPresenter(CustomerDetailActivity instance,
      CustomerDetailPresenter mCustomerDetailPresenter) {
    instance.mCustomerDetailPresenter = mCustomerDetailPresenter;
  }

  /**
   * Same direct write for the mCompanyParameterUtils field declared on CustomerDetailActivity.
   */
  public static void injectMCompanyParameterUtils(CustomerDetailActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
