/*
 * Builds HouseCoreInfoEditPresenter instances for Dagger from eight providers. Six of them supply
 * constructor arguments, and the last two are set on fields afterwards through
 * HouseCoreInfoEditPresenter_MembersInjector. get() delegates to the static provideInstance, which
 * pulls one value from each provider on every call, so whether dependencies are shared depends on
 * the providers passed to create. newHouseCoreInfoEditPresenter builds from plain values with
 * constructor injection only, leaving the two field-injected members unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, never a built presenter, so each get() call runs new and returns a distinct
 * presenter object.
 */
public final class HouseCoreInfoEditPresenter_Factory implements Factory<HouseCoreInfoEditPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AssessmentRepository> assessmentRepositoryProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<BuildLockUtil> buildLockUtilProvider;

  /**
   * Named after the presenter field it fills, mNormalOrgUtils, which the members injector writes
   * by that name.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public HouseCoreInfoEditPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.assessmentRepositoryProvider = assessmentRepositoryProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.buildLockUtilProvider = buildLockUtilProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseCoreInfoEditPresenter get() {
    // Delegates to the static builder so one set of construction steps serves this instance and
    // callers holding their own providers.
    return provideInstance(houseRepositoryProvider, memberRepositoryProvider,
        commonRepositoryProvider, assessmentRepositoryProvider, privateCloudUtilsProvider,
        companyParameterUtilsProvider, buildLockUtilProvider, mNormalOrgUtilsProvider);
  }

  public static HouseCoreInfoEditPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Constructor injection comes first: the six providers are each queried once, in parameter
    // order, and their values go straight to the presenter constructor.
    HouseCoreInfoEditPresenter instance = new HouseCoreInfoEditPresenter(houseRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), assessmentRepositoryProvider.get(), privateCloudUtilsProvider.get(), companyParameterUtilsProvider.get());
    // Field injection happens only after construction, so the presenter constructor cannot see
    // buildLockUtil or mNormalOrgUtils; both are set before the instance is returned.
    HouseCoreInfoEditPresenter_MembersInjector.injectBuildLockUtil(instance, buildLockUtilProvider.get());
    HouseCoreInfoEditPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the given providers in a new
   * factory.
   */
  public static HouseCoreInfoEditPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseCoreInfoEditPresenter_Factory(houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, assessmentRepositoryProvider, privateCloudUtilsProvider, companyParameterUtilsProvider, buildLockUtilProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Passes only the six constructor dependencies, so buildLockUtil and mNormalOrgUtils keep their
   * default values until a caller injects them, for example through the members injector's static
   * methods.
   */
  public static HouseCoreInfoEditPresenter newHouseCoreInfoEditPresenter(
      HouseRepository houseRepository, MemberRepository memberRepository,
      CommonRepository commonRepository, AssessmentRepository assessmentRepository,
      PrivateCloudUtils privateCloudUtils, CompanyParameterUtils companyParameterUtils) {
    return new HouseCoreInfoEditPresenter(houseRepository, memberRepository, commonRepository, assessmentRepository, privateCloudUtils, companyParameterUtils);
  }
}
