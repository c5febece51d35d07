/*
 * Builds VoiceLogPresenter objects for Dagger. Three repositories from their providers are passed
 * to the constructor. CompanyParameterUtils, NormalOrgUtils and PermissionUtils are then written
 * into fields through VoiceLogPresenter_MembersInjector. get() repeats this whole sequence on
 * every call, while newVoiceLogPresenter() only runs the constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceLogPresenter_Factory implements Factory<VoiceLogPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * These three providers serve only the field-injection step, not the constructor.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public VoiceLogPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Each call builds a new presenter, since the factory keeps no instance of its own.
   */
  @Override
  public VoiceLogPresenter get() {
    return provideInstance(houseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  public static VoiceLogPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Constructor arguments are matched by position to the presenter's parameters, and each
    // provider is asked once per build.
    VoiceLogPresenter instance = new VoiceLogPresenter(houseRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get());
    // Fields are set only after construction returns, so the presenter's constructor must not
    // depend on mCompanyParameterUtils, mNormalOrgUtils or mPermissionUtils.
    VoiceLogPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    VoiceLogPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // An exception from any provider at this point leaves a partly injected presenter that is
    // never returned.
    VoiceLogPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  public static VoiceLogPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new VoiceLogPresenter_Factory(houseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Skips field injection entirely, so the three injected fields stay null unless a caller later
   * runs the members injector.
   */
  public static VoiceLogPresenter newVoiceLogPresenter(HouseRepository houseRepository,
      CommonRepository commonRepository, MemberRepository memberRepository) {
    return new VoiceLogPresenter(houseRepository, commonRepository, memberRepository);
  }
}
