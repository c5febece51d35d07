/*
 * Builds fully injected CompactDetailInfoFragmentPresenter objects for Dagger through its Factory
 * interface. It keeps eight Providers, and get passes them to the static provideInstance.
 * provideInstance creates the presenter with its no-argument constructor, then fills every field
 * through the static inject methods of CompactDetailInfoFragmentPresenter_MembersInjector, in the
 * same order that class's injectMembers uses. As a result, each call of get builds a new
 * presenter. create and the constructor only store the Providers, while
 * newCompactDetailInfoFragmentPresenter makes an instance with no inject step run.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactDetailInfoFragmentPresenter_Factory
    implements Factory<CompactDetailInfoFragmentPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the Providers without checking them. A null Provider is only noticed when get reaches
   * it and a NullPointerException is thrown.
   */
  public CompactDetailInfoFragmentPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Delegates to provideInstance with the stored Providers, so each Provider's get is called once
   * for every presenter built.
   */
  @Override
  public CompactDetailInfoFragmentPresenter get() {
    return provideInstance(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mImageManagerProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Static, so code that already holds the Providers can build a presenter without a factory
   * object. The presenter is only returned after all eight fields are written.
   */
  public static CompactDetailInfoFragmentPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // The constructor takes no arguments, so every dependency arrives through the field writes
    // below. Between this line and the return, the presenter is only partly filled.
    CompactDetailInfoFragmentPresenter instance = new CompactDetailInfoFragmentPresenter();
    // If a Provider throws here or in any later step, the exception leaves this method and the
    // half-filled instance is dropped rather than returned.
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    CompactDetailInfoFragmentPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Returns the factory itself rather than a presenter. No Provider is called until get runs.
   */
  public static CompactDetailInfoFragmentPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactDetailInfoFragmentPresenter_Factory(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mImageManagerProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Skips injection entirely, because none of the eight inject steps runs. The caller must supply
   * the dependencies before using the presenter, for instance through the MembersInjector.
   */
  public static CompactDetailInfoFragmentPresenter newCompactDetailInfoFragmentPresenter() {
    return new CompactDetailInfoFragmentPresenter();
  }
}
