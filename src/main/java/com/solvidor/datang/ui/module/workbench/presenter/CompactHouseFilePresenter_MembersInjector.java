/*
 * Fills a CompactHouseFilePresenter's eight dependency fields from Dagger providers once the
 * presenter object already exists. The constructor or create stores one Provider per dependency.
 * injectMembers then calls get on each provider and passes the value to a matching static setter,
 * which writes the field directly. Because the setters assign package-visible fields, this class
 * must stay in the presenter's package, and every field named here must remain non-private there.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state beyond the eight providers, so one injector can serve many presenter instances.
 * Each injection asks the providers for values again rather than reusing earlier ones.
 */
public final class CompactHouseFilePresenter_MembersInjector implements MembersInjector<CompactHouseFilePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  /**
   * Providers are stored unresolved, and nothing is fetched until injectMembers runs. Building the
   * injector therefore creates no repository, manager or Gson instance.
   */
  public CompactHouseFilePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking its arguments in exactly the same order.
   */
  public static MembersInjector<CompactHouseFilePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactHouseFilePresenter_MembersInjector(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mPrefManagerProvider, mWorkBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactHouseFilePresenter instance) {
    // Pulls one value per provider and assigns it. The order has no effect because each setter
    // touches a different field. If a provider throws, fields set before it stay set and later
    // ones remain untouched.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
  }

  /**
   * These static setters let component code or tests inject a single field without building an
   * injector. Each one overwrites whatever the field held, including with null when null is
   * passed.
   */
  public static void injectMCommonRepository(CompactHouseFilePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(CompactHouseFilePresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  /**
   * Only the field is assigned; the presenter gets no callback, so any setup that depends on these
   * values must run after injection completes.
   */
  public static void injectMGson(CompactHouseFilePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(CompactHouseFilePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(CompactHouseFilePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMHouseRepository(CompactHouseFilePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMPrefManager(CompactHouseFilePresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMWorkBenchRepository(CompactHouseFilePresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }
}
