/*
 * Dagger factory for the presenter. It holds one Provider per injected field and calls none of
 * them until an instance is needed. Each get builds a new presenter with the empty constructor and
 * then sets each field through the generated members injector. Nothing here caches an instance, so
 * any scoping must come from the component that uses this factory.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactCustomerFileFragmentPresenter_Factory implements Factory<CompactCustomerFileFragmentPresenter> {
  /**
   * Each provider is resolved once per presenter built, inside provideInstance, rather than when
   * the factory is made.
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
   * Only stores the providers; no dependency is created until get is called.
   */
  public CompactCustomerFileFragmentPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<Gson> mGsonProvider,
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
   * Builds a new presenter on every call, using whatever the providers return at that moment.
   */
  @Override
  public CompactCustomerFileFragmentPresenter get() {
    return provideInstance(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mCustomerRepositoryProvider, mPrefManagerProvider, mWorkBenchRepositoryProvider);
  }

  /**
   * Constructs first, then fills the eight injected fields. The contract model and dictionary
   * lists are not injected; they are filled later by the presenter's own lifecycle handler and
   * calls.
   */
  public static CompactCustomerFileFragmentPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    // The constructor is empty, so no injected field is needed during construction and setting the
    // fields afterwards is enough.
    CompactCustomerFileFragmentPresenter instance = new CompactCustomerFileFragmentPresenter();
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CompactCustomerFileFragmentPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eight providers in a new factory without resolving them.
   */
  public static CompactCustomerFileFragmentPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactCustomerFileFragmentPresenter_Factory(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mCustomerRepositoryProvider, mPrefManagerProvider, mWorkBenchRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields all keep Java's default of null, because no provider
   * is passed here; callers must inject the fields themselves before use.
   */
  public static CompactCustomerFileFragmentPresenter newCompactCustomerFileFragmentPresenter() {
    return new CompactCustomerFileFragmentPresenter();
  }
}
