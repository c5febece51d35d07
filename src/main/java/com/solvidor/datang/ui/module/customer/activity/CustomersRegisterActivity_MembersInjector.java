/*
 * Fills the dependency fields of a CustomersRegisterActivity from eleven providers. The
 * constructor and the static create factory only store one provider per dependency. injectMembers
 * then calls get() on each provider in a fixed order and passes each result to a static setter.
 * The first eight values go through FrameActivity_MembersInjector's setters, and the presenter and
 * the two adapters go through this class's own setters. Each injectMembers call asks every
 * provider again, so whether two activities share an instance depends on how each provider is
 * bound.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntentionAdater;
import com.solvidor.datang.ui.module.customer.adapter.HousePurposeAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomersRegisterPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomersRegisterActivity_MembersInjector implements MembersInjector<CustomersRegisterActivity> {
  /**
   * The support-library Fragment injector and the platform android.app.Fragment injector are
   * separate providers because the two Fragment types are unrelated classes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider;

  private final Provider<HousePurposeAdapter> housePurposeAdapterProvider;

  private final Provider<CustomerIntentionAdater> customerIntentionAdaterProvider;

  /**
   * Nothing is built here: providers are only stored, so a provider that cannot supply its value
   * fails later, inside injectMembers, not at construction.
   */
  public CustomersRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerIntentionAdater> customerIntentionAdaterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.customersRegisterPresenterProvider = customersRegisterPresenterProvider;
    this.housePurposeAdapterProvider = housePurposeAdapterProvider;
    this.customerIntentionAdaterProvider = customerIntentionAdaterProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; swapping two providers of the same
   * type, such as the fragment injectors, would still compile but set the wrong field.
   */
  public static MembersInjector<CustomersRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomersRegisterPresenter> customersRegisterPresenterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerIntentionAdater> customerIntentionAdaterProvider) {
    return new CustomersRegisterActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, customersRegisterPresenterProvider, housePurposeAdapterProvider, customerIntentionAdaterProvider);
  }

  /**
   * Called once per activity instance; every line below calls get() again, so calling it twice may
   * replace the fields with new objects, depending on each provider's binding.
   */
  @Override
  public void injectMembers(CustomersRegisterActivity instance) {
    // FrameActivity_MembersInjector's shared setters are applied first, so the eight fields they
    // handle are set before the presenter and adapters specific to this screen.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The last three dependencies have their own setters here because they belong only to
    // CustomersRegisterActivity.
    injectCustomersRegisterPresenter(instance, customersRegisterPresenterProvider.get());
    injectHousePurposeAdapter(instance, housePurposeAdapterProvider.get());
    injectCustomerIntentionAdater(instance, customerIntentionAdaterProvider.get());
  }

  /**
   * Assigns the field directly, so customersRegisterPresenter must not be private; being static
   * and public, it can also be called without building this injector.
   */
  public static void injectCustomersRegisterPresenter(
      CustomersRegisterActivity instance, CustomersRegisterPresenter customersRegisterPresenter) {
    instance.customersRegisterPresenter = customersRegisterPresenter;
  }

  /**
   * Stores the adapter as given; a null from the provider would be stored as null without a check
   * here.
   */
  public static void injectHousePurposeAdapter(
      CustomersRegisterActivity instance, HousePurposeAdapter housePurposeAdapter) {
    instance.housePurposeAdapter = housePurposeAdapter;
  }

  /**
   * Same direct assignment as the other setters, keeping the field name customerIntentionAdater
   * exactly as the activity declares it.
   */
  public static void injectCustomerIntentionAdater(
      CustomersRegisterActivity instance, CustomerIntentionAdater customerIntentionAdater) {
    instance.customerIntentionAdater = customerIntentionAdater;
  }
}
