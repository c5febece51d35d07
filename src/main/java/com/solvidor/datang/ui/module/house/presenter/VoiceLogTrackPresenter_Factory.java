/*
 * Builds VoiceLogTrackPresenter instances for Dagger. The three repositories go through the
 * constructor, and the three utility objects are set afterwards through the members injector's
 * static setters. get() delegates to provideInstance, which calls get() on each provider at that
 * moment. create wraps a set of providers in a factory, and newVoiceLogTrackPresenter constructs
 * the presenter without setting the injected fields.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceLogTrackPresenter_Factory implements Factory<VoiceLogTrackPresenter> {
  /**
   * Holds one provider per dependency, in the same order the constructor and provideInstance take
   * them.
   */
  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public VoiceLogTrackPresenter_Factory(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public VoiceLogTrackPresenter get() {
    // Each call constructs and injects a new presenter from the current provider values.
    return provideInstance(
        trackRecordRepositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  public static VoiceLogTrackPresenter provideInstance(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Constructor arguments come first. The injected fields stay null until the three setters
    // below run, so the presenter cannot use them during construction.
    VoiceLogTrackPresenter instance =
        new VoiceLogTrackPresenter(
            trackRecordRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            memberRepositoryProvider.get());
    // All three setters must run before the presenter loads records or handles a play click,
    // because both read these fields.
    VoiceLogTrackPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    VoiceLogTrackPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    VoiceLogTrackPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  public static VoiceLogTrackPresenter_Factory create(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new VoiceLogTrackPresenter_Factory(
        trackRecordRepositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter whose CompanyParameterUtils, NormalOrgUtils and PermissionUtils fields are
   * still null. The caller must inject them, for example through the members injector, before
   * loading records or handling play clicks.
   */
  public static VoiceLogTrackPresenter newVoiceLogTrackPresenter(
      TrackRecordRepository trackRecordRepository,
      CommonRepository commonRepository,
      MemberRepository memberRepository) {
    return new VoiceLogTrackPresenter(trackRecordRepository, commonRepository, memberRepository);
  }
}
