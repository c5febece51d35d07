/*
 * Builds CompactHouseFilePresenter instances for dependency injection. It holds one Provider per
 * injected field, and on each get() it constructs a new presenter and assigns every field from its
 * provider. Eight providers feed the eight injected fields. The presenter's constructor takes none
 * of them, because it has no parameters.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactHouseFilePresenter_Factory implements Factory<CompactHouseFilePresenter> {
  /**
   * Providers are stored rather than resolved, so their values are fetched only when a presenter
   * is built, and afresh on each get().
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  public CompactHouseFilePresenter_Factory(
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

  @Override
  public CompactHouseFilePresenter get() {
    // Each call returns a new presenter; no instance is cached here.
    return provideInstance(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mPrefManagerProvider, mWorkBenchRepositoryProvider);
  }

  /**
   * Static, so the same construction can be done without a factory object. It builds the presenter
   * with the no-argument constructor, then passes each provider's value to the matching inject
   * method.
   */
  public static CompactHouseFilePresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    CompactHouseFilePresenter instance = new CompactHouseFilePresenter();
    // Injection happens after construction, so the fields are null during the constructor. The
    // presenter uses them only later, in its lifecycle and click handlers.
    CompactHouseFilePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CompactHouseFilePresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order. Since each parameter has a distinct type, a
   * mismatched order fails to compile.
   */
  public static CompactHouseFilePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactHouseFilePresenter_Factory(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mPrefManagerProvider, mWorkBenchRepositoryProvider);
  }

  /**
   * Constructs a presenter with no fields injected. Its fields must be injected before the
   * ON_CREATE handler or any click method runs, because those read the repositories and the image
   * manager.
   */
  public static CompactHouseFilePresenter newCompactHouseFilePresenter() {
    return new CompactHouseFilePresenter();
  }
}
