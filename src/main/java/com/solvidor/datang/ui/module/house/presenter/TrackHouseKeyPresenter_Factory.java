/*
 * Builds TrackHouseKeyPresenter objects for Dagger. Each call to get reads one value from each of
 * nine providers. It passes three repositories to the constructor, then sets six more dependencies
 * on the new object through the static setters of TrackHouseKeyPresenter_MembersInjector. The
 * factory keeps only the provider references it was given, so every get builds a new presenter; a
 * dependency is shared only when its provider hands back the same object. The constructor must run
 * before the setters, because they write onto the instance the constructor returns.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHouseKeyPresenter_Factory implements Factory<TrackHouseKeyPresenter> {
  /**
   * The first three providers supply constructor arguments; the six from
   * mCompanyParameterUtilsProvider on supply fields that are set after construction.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public TrackHouseKeyPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public TrackHouseKeyPresenter get() {
    // Passes the stored providers to the static provideInstance, so the build steps can also be
    // run without a factory object.
    return provideInstance(houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, mCompanyParameterUtilsProvider, mImageManagerProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Calls each provider's get once per call: the three constructor providers first, then the six
   * field providers in the order the setters below are listed.
   */
  public static TrackHouseKeyPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Construction comes first because the setters that follow need a live instance to write into.
    TrackHouseKeyPresenter instance = new TrackHouseKeyPresenter(houseRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get());
    // Each setter assigns one field directly. Until all six have run, those fields hold whatever
    // the constructor left, so the instance is only handed out after the last one.
    TrackHouseKeyPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    TrackHouseKeyPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    TrackHouseKeyPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    TrackHouseKeyPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    TrackHouseKeyPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    TrackHouseKeyPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory without resolving any of them. Nothing is built until get is
   * called on the result.
   */
  public static TrackHouseKeyPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TrackHouseKeyPresenter_Factory(houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, mCompanyParameterUtilsProvider, mImageManagerProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Builds a presenter from ready values through the constructor only. The six field dependencies
   * stay unset unless the caller fills them, for example with
   * TrackHouseKeyPresenter_MembersInjector.injectMembers.
   */
  public static TrackHouseKeyPresenter newTrackHouseKeyPresenter(
      HouseRepository houseRepository, MemberRepository memberRepository,
      CommonRepository commonRepository) {
    return new TrackHouseKeyPresenter(houseRepository, memberRepository, commonRepository);
  }
}
