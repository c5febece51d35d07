/*
 * Fills the nine injected fields of a CompactDetailInfoPresenter from Dagger providers. The
 * constructor or create() stores one Provider per dependency. injectMembers then calls get() on
 * each provider in a fixed order and hands each value to a static setter that writes the matching
 * field on the instance. The static setters can also be called one at a time, which lets a factory
 * or a test set a single field without a provider. Because get() runs on every injectMembers call,
 * whether two presenters share a dependency instance depends only on how its provider is scoped.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved when a presenter is injected,
 * not when this injector is built.
 */
public final class CompactDetailInfoPresenter_MembersInjector implements MembersInjector<CompactDetailInfoPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Keeps each provider as given. Nothing is resolved or null-checked here, so a null provider
   * only fails when injectMembers calls its get().
   */
  public CompactDetailInfoPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<CompactDetailInfoPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CompactDetailInfoPresenter_MembersInjector(mWorkBenchRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider, mNormalOrgUtilsProvider, mGsonProvider, mPermissionUtilsProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(CompactDetailInfoPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's field must be visible to this package. The
   * setter does no null check and overwrites any earlier value.
   */
  public static void injectMWorkBenchRepository(CompactDetailInfoPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMMemberRepository(CompactDetailInfoPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(CompactDetailInfoPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(CompactDetailInfoPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHouseRepository(CompactDetailInfoPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMNormalOrgUtils(CompactDetailInfoPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Assigns the Gson instance as it comes, so the presenter uses whatever configuration its
   * provider built.
   */
  public static void injectMGson(CompactDetailInfoPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPermissionUtils(CompactDetailInfoPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Last in the injectMembers order, so mPrefManager is the final field set on the presenter.
   */
  public static void injectMPrefManager(CompactDetailInfoPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
