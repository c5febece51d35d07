/*
 * Dagger factory that builds the presenter in two steps: the two repositories go through the
 * constructor, then the five remaining dependencies are set on its fields through the members
 * injector. Each get call builds a new instance from the providers' current values, so any scoping
 * comes from the component, not from here.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KanFangVrWebPresenter_Factory implements Factory<KanFangVrWebPresenter> {
  /**
   * One provider per dependency; the first two feed the constructor, the rest feed field
   * injection.
   */
  private final Provider<KanFangfVrRepository> kanFangfVrRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  public KanFangVrWebPresenter_Factory(
      Provider<KanFangfVrRepository> kanFangfVrRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.kanFangfVrRepositoryProvider = kanFangfVrRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  @Override
  public KanFangVrWebPresenter get() {
    // Delegates to the static builder so code holding raw providers can build an instance without
    // a factory object.
    return provideInstance(
        kanFangfVrRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mCallUtilsProvider);
  }

  public static KanFangVrWebPresenter provideInstance(
      Provider<KanFangfVrRepository> kanFangfVrRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    // The constructor runs before any field is set, so the five injected fields are null until the
    // injector calls below finish.
    KanFangVrWebPresenter instance =
        new KanFangVrWebPresenter(
            kanFangfVrRepositoryProvider.get(), commonRepositoryProvider.get());
    // Each call reads its provider once and assigns the value straight to the presenter's
    // package-visible field.
    KanFangVrWebPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    KanFangVrWebPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    KanFangVrWebPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    KanFangVrWebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KanFangVrWebPresenter_MembersInjector.injectMCallUtils(instance, mCallUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static KanFangVrWebPresenter_Factory create(
      Provider<KanFangfVrRepository> kanFangfVrRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new KanFangVrWebPresenter_Factory(
        kanFangfVrRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mCallUtilsProvider);
  }

  /**
   * Builds through the constructor alone, so all five field-injected dependencies stay null unless
   * the caller sets them afterwards.
   */
  public static KanFangVrWebPresenter newKanFangVrWebPresenter(
      KanFangfVrRepository kanFangfVrRepository, CommonRepository commonRepository) {
    return new KanFangVrWebPresenter(kanFangfVrRepository, commonRepository);
  }
}
