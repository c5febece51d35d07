/*
 * Fills the eight dependency fields of a CompactCustomerFileFragmentPresenter that already exists,
 * under Dagger's MembersInjector contract. The constructor or the static create method stores one
 * javax.inject Provider per dependency. injectMembers then asks each Provider for a value and
 * passes it to the matching static inject method, which writes it straight into the presenter's
 * field. The static inject methods can also be called on their own, so code that builds the
 * presenter itself can set fields one at a time. Apart from the stored Providers, no state is kept
 * between calls.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactCustomerFileFragmentPresenter_MembersInjector
    implements MembersInjector<CompactCustomerFileFragmentPresenter> {
  /**
   * The injector holds Providers rather than values, so each injectMembers call fetches its values
   * anew. Whether a Provider returns the same object every time depends on how it was bound, not
   * on this class.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  /**
   * Stores the Providers without checking them. A null Provider is only noticed when injectMembers
   * calls get on it and a NullPointerException is thrown.
   */
  public CompactCustomerFileFragmentPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface. It only
   * calls the constructor, with the arguments in the same order.
   */
  public static MembersInjector<CompactCustomerFileFragmentPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactCustomerFileFragmentPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider,
        mWorkBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactCustomerFileFragmentPresenter instance) {
    // Fields are set in this fixed order, with one get call per Provider. If a Provider throws,
    // the fields after it keep whatever they held before, so the presenter can be left partly
    // filled.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
  }

  /**
   * Each static inject method writes its argument directly into the presenter's field, so those
   * fields must stay reachable from this package. Null is stored as it is, without a check.
   */
  public static void injectMCommonRepository(
      CompactCustomerFileFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(
      CompactCustomerFileFragmentPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMGson(
      CompactCustomerFileFragmentPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(
      CompactCustomerFileFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(
      CompactCustomerFileFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCustomerRepository(
      CompactCustomerFileFragmentPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMPrefManager(
      CompactCustomerFileFragmentPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMWorkBenchRepository(
      CompactCustomerFileFragmentPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }
}
