/*
 * Dagger members injector that fills the presenter's five field dependencies after construction.
 * injectMembers pulls one value from each provider and hands it to a static setter, and those
 * setters are what the factory also calls, so both paths assign the fields the same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KanFangVrWebPresenter_MembersInjector
    implements MembersInjector<KanFangVrWebPresenter> {
  /**
   * Held providers are read on every injectMembers call, so injecting twice may assign new values.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  public KanFangVrWebPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  public static MembersInjector<KanFangVrWebPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new KanFangVrWebPresenter_MembersInjector(
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mCallUtilsProvider);
  }

  @Override
  public void injectMembers(KanFangVrWebPresenter instance) {
    // Fields are set one by one in this order; a provider failing partway leaves later fields
    // unset.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * The static setters write the fields directly, which needs this class in the presenter's
   * package because the fields are package-visible.
   */
  public static void injectMCompanyParameterUtils(
      KanFangVrWebPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(
      KanFangVrWebPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMMemberRepository(
      KanFangVrWebPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMGson(KanFangVrWebPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCallUtils(KanFangVrWebPresenter instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
