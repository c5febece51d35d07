/*
 * Builds HouseDetailPresenter objects for Dagger by holding seventeen javax.inject providers and
 * resolving them only when an instance is requested. Twelve of the resolved values go to the
 * presenter's constructor. The other five (Gson, ExamineSelectUtils, NormalOrgUtils,
 * SessionHelper, ImageManager) are written into its fields afterwards through
 * HouseDetailPresenter_MembersInjector's static setters. The normal path runs create, then get,
 * then provideInstance, which constructs first and injects second. newHouseDetailPresenter is a
 * separate path that runs only the constructor and leaves the five injected fields unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.SensitiveWordFilter;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.SharehHouseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component calls get whenever it needs a presenter; the class
 * keeps no cached instance, and each get builds a new object.
 */
public final class HouseDetailPresenter_Factory implements Factory<HouseDetailPresenter> {
  /**
   * Every field holds a provider rather than a value, so no dependency is looked up until get
   * runs; the fields are final and set once in the constructor.
   */
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  private final Provider<SharehHouseUtils> sharehHouseUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * This provider and the next four feed field injection, not the constructor; their order here
   * matches the order of the inject calls in provideInstance.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Only stores the seventeen providers in parameter order and calls none of them, so building the
   * factory does no dependency work.
   */
  public HouseDetailPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<SessionHelper> mSessionHelperProvider, Provider<ImageManager> imageManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
    this.sharehHouseUtilsProvider = sharehHouseUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HouseDetailPresenter get() {
    // Forwards the stored providers to the static provideInstance, so get and any direct caller of
    // provideInstance share one construction path; calling get twice calls every provider again
    // and yields two distinct presenters.
    return provideInstance(
        repositoryProvider,
        caseRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        writeTrackRepositoryProvider,
        prefManagerProvider,
        sensitiveWordFilterProvider,
        sharehHouseUtilsProvider,
        companyParameterUtilsProvider,
        privateCloudUtilsProvider,
        weChatPromotionRepositoryProvider,
        sharedPreferencesUtilsProvider,
        mGsonProvider,
        mExamineSelectUtilsProvider,
        mNormalOrgUtilsProvider,
        mSessionHelperProvider,
        imageManagerProvider);
  }

  /**
   * Static, so callers holding their own providers can build an instance without a factory object.
   * Each provider's get is called exactly once per invocation, seventeen calls in total: twelve
   * for the constructor, then five for the fields.
   */
  public static HouseDetailPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<SessionHelper> mSessionHelperProvider, Provider<ImageManager> imageManagerProvider) {
    // Constructor arguments are taken strictly in declared order, HouseRepository first and
    // SharedPreferencesUtils twelfth, and this order must match HouseDetailPresenter's constructor
    // signature.
    HouseDetailPresenter instance = new HouseDetailPresenter(repositoryProvider.get(), caseRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), writeTrackRepositoryProvider.get(), prefManagerProvider.get(), sensitiveWordFilterProvider.get(), sharehHouseUtilsProvider.get(), companyParameterUtilsProvider.get(), privateCloudUtilsProvider.get(), weChatPromotionRepositoryProvider.get(), sharedPreferencesUtilsProvider.get());
    // Field injection happens only after the constructor returns, so while the constructor runs,
    // mGson and the other four injected fields have not yet received these values and code there
    // must not rely on them.
    HouseDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseDetailPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    HouseDetailPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    HouseDetailPresenter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    // The presenter is returned only after all five fields are assigned; if any provider's get
    // throws, the exception propagates and no instance is returned.
    HouseDetailPresenter_MembersInjector.injectImageManager(instance, imageManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seventeen providers in a new factory without resolving any
   * of them; the argument order is the same as the constructor's.
   */
  public static HouseDetailPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<SessionHelper> mSessionHelperProvider, Provider<ImageManager> imageManagerProvider) {
    return new HouseDetailPresenter_Factory(repositoryProvider, caseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, writeTrackRepositoryProvider, prefManagerProvider, sensitiveWordFilterProvider, sharehHouseUtilsProvider, companyParameterUtilsProvider, privateCloudUtilsProvider, weChatPromotionRepositoryProvider, sharedPreferencesUtilsProvider, mGsonProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mSessionHelperProvider, imageManagerProvider);
  }

  /**
   * Builds the presenter from already-resolved values through the twelve-argument constructor
   * alone, with no providers and no field injection. mGson, mExamineSelectUtils, mNormalOrgUtils,
   * mSessionHelper and imageManager keep whatever the constructor leaves in them until a caller
   * runs HouseDetailPresenter_MembersInjector.injectMembers or its static setters.
   */
  public static HouseDetailPresenter newHouseDetailPresenter(HouseRepository repository,
      CaseRepository caseRepository, MemberRepository memberRepository,
      CommonRepository commonRepository, WriteTrackRepository writeTrackRepository,
      PrefManager prefManager, SensitiveWordFilter sensitiveWordFilter,
      SharehHouseUtils sharehHouseUtils, CompanyParameterUtils companyParameterUtils,
      PrivateCloudUtils privateCloudUtils, WeChatPromotionRepository weChatPromotionRepository,
      SharedPreferencesUtils sharedPreferencesUtils) {
    return new HouseDetailPresenter(repository, caseRepository, memberRepository, commonRepository, writeTrackRepository, prefManager, sensitiveWordFilter, sharehHouseUtils, companyParameterUtils, privateCloudUtils, weChatPromotionRepository, sharedPreferencesUtils);
  }
}
