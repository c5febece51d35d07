/*
 * Builds WebPresenter instances: provideInstance calls the two-argument constructor, then fills
 * the five field dependencies through WebPresenter_MembersInjector's static setters. Constructor
 * first, fields second means that code running in the constructor sees those fields as null. Each
 * get() pulls a fresh value from every provider and returns a new presenter. newWebPresenter runs
 * only the constructor and leaves the five fields unset.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and resolves none of them until get() is called.
 */
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public WebPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public WebPresenter get() {
    // Builds a complete presenter with all seven providers resolved at this moment.
    return provideInstance(commonRepositoryProvider, mMemberRepositoryProvider, mWorkBenchRepositoryProvider, mFaceDiscernHelperProvider, mGsonProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static WebPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor runs here, before any field is set, so getArchiveModel can rely only on the
    // member repository.
    WebPresenter instance = new WebPresenter(commonRepositoryProvider.get(), mMemberRepositoryProvider.get());
    WebPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    WebPresenter_MembersInjector.injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    WebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    WebPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static WebPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new WebPresenter_Factory(commonRepositoryProvider, mMemberRepositoryProvider, mWorkBenchRepositoryProvider, mFaceDiscernHelperProvider, mGsonProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Gives a presenter with only the constructor dependencies; its repository, helper, Gson and
   * utility fields stay null until injectMembers is run on it.
   */
  public static WebPresenter newWebPresenter(
      CommonRepository commonRepository, MemberRepository memberRepository) {
    return new WebPresenter(commonRepository, memberRepository);
  }
}
