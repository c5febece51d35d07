/*
 * Builds WorkCirclePublishPresenter objects for Dagger using two injection styles at once. Eight
 * dependencies, from the image manager through the cache organization repository, are resolved and
 * passed to the presenter's constructor. The remaining two, WorkNormalUtils and
 * CompanyParameterUtils, are set afterwards through the static setters of
 * WorkCirclePublishPresenter_MembersInjector. get() forwards the ten stored providers to the
 * static provideInstance, create() builds the factory, and newWorkCirclePublishPresenter() calls
 * the constructor with already resolved values and sets neither field.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new presenter object; the providers decide whether its dependencies are
 * shared with other presenters.
 */
public final class WorkCirclePublishPresenter_Factory implements Factory<WorkCirclePublishPresenter> {
  /**
   * The eight providers without the m prefix supply constructor arguments, in the same order as
   * the presenter's constructor parameters.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<WorkCircleRepository> workCircleRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider;

  /**
   * The two m-prefixed providers feed fields that the constructor does not take; these fields are
   * set only after construction.
   */
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkCirclePublishPresenter_Factory(Provider<ImageManager> imageManagerProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.workCircleRepositoryProvider = workCircleRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.cacheOrganizationRepositoryProvider = cacheOrganizationRepositoryProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WorkCirclePublishPresenter get() {
    // Forwards every stored provider unchanged; provideInstance holds the whole construction
    // sequence.
    return provideInstance(
        imageManagerProvider,
        workCircleRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        workLoadConditionRepositoryProvider,
        commonRepositoryProvider,
        normalOrgUtilsProvider,
        cacheOrganizationRepositoryProvider,
        mWorkNormalUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  public static WorkCirclePublishPresenter provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Java evaluates these arguments left to right, so the eight providers are queried in
    // declaration order before the constructor runs. A failure in any of them means no presenter
    // is created.
    WorkCirclePublishPresenter instance = new WorkCirclePublishPresenter(imageManagerProvider.get(), workCircleRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), workLoadConditionRepositoryProvider.get(), commonRepositoryProvider.get(), normalOrgUtilsProvider.get(), cacheOrganizationRepositoryProvider.get());
    // Runs only after the constructor returns, so code inside the constructor sees
    // mWorkNormalUtils and mCompanyParameterUtils not yet assigned. These two steps must stay
    // after construction because they need the instance.
    WorkCirclePublishPresenter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    WorkCirclePublishPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry used to build the factory from providers. It performs no resolution, so no
   * provider is queried until get() is called.
   */
  public static WorkCirclePublishPresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkCirclePublishPresenter_Factory(
        imageManagerProvider,
        workCircleRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        workLoadConditionRepositoryProvider,
        commonRepositoryProvider,
        normalOrgUtilsProvider,
        cacheOrganizationRepositoryProvider,
        mWorkNormalUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Takes ready values rather than providers and returns a presenter whose mWorkNormalUtils and
   * mCompanyParameterUtils are still unassigned. Callers must set them, for example with the
   * members injector, before relying on them.
   */
  public static WorkCirclePublishPresenter newWorkCirclePublishPresenter(
      ImageManager imageManager, WorkCircleRepository workCircleRepository,
      HouseRepository houseRepository, MemberRepository memberRepository,
      WorkLoadConditionRepository workLoadConditionRepository,
      CommonRepository commonRepository, NormalOrgUtils normalOrgUtils,
      CacheOrganizationRepository cacheOrganizationRepository) {
    return new WorkCirclePublishPresenter(imageManager, workCircleRepository, houseRepository, memberRepository, workLoadConditionRepository, commonRepository, normalOrgUtils, cacheOrganizationRepository);
  }
}
