/*
 * Fills the seven dependency fields of an already constructed CustomerFileFragmentPresenter. An
 * injector instance holds one provider per field, and injectMembers pulls a value from each
 * provider and writes it through the matching static setter. The factory reuses those same static
 * setters right after constructing a presenter, so both paths assign the fields identically and in
 * the same order. The setters write directly into the presenter's fields, which therefore must be
 * visible from this package.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFileFragmentPresenter_MembersInjector implements MembersInjector<CustomerFileFragmentPresenter> {
  /**
   * Providers are queried on every injectMembers call, not once at construction, so each injection
   * gets whatever they return at that moment.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CustomerFileFragmentPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CustomerFileFragmentPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CustomerFileFragmentPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Overwrites whatever the fields already hold; calling it twice on one presenter replaces the
   * values with those returned by the second round of provider calls.
   */
  @Override
  public void injectMembers(CustomerFileFragmentPresenter instance) {
    // Assignment follows the declaration order of the providers; an exception from a later
    // provider leaves the earlier fields already set.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so passing null simply leaves
   * that field null.
   */
  public static void injectMCommonRepository(
      CustomerFileFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(
      CustomerFileFragmentPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMGson(CustomerFileFragmentPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(
      CustomerFileFragmentPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(
      CustomerFileFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCustomerRepository(
      CustomerFileFragmentPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMPrefManager(CustomerFileFragmentPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
