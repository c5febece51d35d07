/*
 * Builds CustomerFileFragmentPresenter instances for Dagger in two steps: the presenter is created
 * with its no-argument constructor, and its seven fields are then filled from the held providers.
 * get() delegates to the static provideInstance, which calls each provider once per build. It
 * hands each value to the matching static setter in CustomerFileFragmentPresenter_MembersInjector.
 * The factory object keeps only the providers and no presenter, so every build is independent.
 * create wraps a set of providers in a factory, while newCustomerFileFragmentPresenter returns a
 * presenter with no fields set.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerFileFragmentPresenter_Factory implements Factory<CustomerFileFragmentPresenter> {
  /**
   * One provider per injected field of the presenter; each is kept for the factory's lifetime and
   * queried again on every get().
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CustomerFileFragmentPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Each call builds a new presenter, so any sharing of the injected objects comes only from what
   * the providers themselves return.
   */
  @Override
  public CustomerFileFragmentPresenter get() {
    return provideInstance(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Static so a caller holding providers can build a fully injected presenter without first
   * creating a factory object.
   */
  public static CustomerFileFragmentPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // Fields are assigned only after construction, so the presenter's constructor cannot rely on
    // any of them being set.
    CustomerFileFragmentPresenter instance = new CustomerFileFragmentPresenter();
    // Providers are queried in this fixed order; if one throws, the partly filled instance is
    // never returned.
    CustomerFileFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    CustomerFileFragmentPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is looked up until get() is called.
   */
  public static CustomerFileFragmentPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CustomerFileFragmentPresenter_Factory(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Skips injection entirely: the returned presenter's seven fields keep their default null values
   * until set through the members injector.
   */
  public static CustomerFileFragmentPresenter newCustomerFileFragmentPresenter() {
    return new CustomerFileFragmentPresenter();
  }
}
