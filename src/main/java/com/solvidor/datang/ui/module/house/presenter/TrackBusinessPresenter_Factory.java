/*
 * Builds fully wired TrackBusinessPresenter objects for Dagger from twelve held providers. get()
 * hands every provider to the static provideInstance, which first calls the four-argument
 * constructor and then assigns the remaining eight dependencies through the static setters of
 * TrackBusinessPresenter_MembersInjector. This order matters because those eight fields are only
 * set after the constructor has returned. create and the constructor only store providers, and
 * newTrackBusinessPresenter builds a presenter without any field assignment.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackBusinessPresenter_Factory implements Factory<TrackBusinessPresenter> {
  /**
   * The first four providers feed the presenter's constructor; the eight after them are used only
   * for field assignment once the object exists.
   */
  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * get() runs.
   */
  public TrackBusinessPresenter_Factory(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Each call builds a new presenter and calls get() once on every provider, so whether
   * dependencies are shared between presenters depends on how those providers are scoped.
   */
  @Override
  public TrackBusinessPresenter get() {
    return provideInstance(writeTrackRepositoryProvider, memberRepositoryProvider,
        commonRepositoryProvider, companyParameterUtilsProvider, mTrackDicModelDaoProvider,
        mImageManagerProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider, mGsonProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Static so a caller holding the same twelve providers can build a presenter without a factory
   * instance; dependencies are fetched in parameter order, constructor ones first.
   */
  public static TrackBusinessPresenter provideInstance(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Arguments are positional and must follow the TrackBusinessPresenter constructor's parameter
    // order. The presenter's constructor body runs before any of the assignments below, so it
    // cannot use those eight fields.
    TrackBusinessPresenter instance = new TrackBusinessPresenter(writeTrackRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), companyParameterUtilsProvider.get());
    // Reuses the member injector's static setters, so the assignment rule for each field lives in
    // one place for both build paths.
    TrackBusinessPresenter_MembersInjector.injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    TrackBusinessPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // The instance is returned only after all eight fields are assigned, so callers never see a
    // partly wired presenter from this path.
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a factory; it resolves nothing until get() is
   * called on the result.
   */
  public static TrackBusinessPresenter_Factory create(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TrackBusinessPresenter_Factory(writeTrackRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, companyParameterUtilsProvider, mTrackDicModelDaoProvider, mImageManagerProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider, mGsonProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Builds a presenter from already resolved constructor values and performs none of the eight
   * field assignments, so those fields stay unset unless injectMembers or the static setters are
   * applied afterwards.
   */
  public static TrackBusinessPresenter newTrackBusinessPresenter(
      WriteTrackRepository writeTrackRepository, MemberRepository memberRepository,
      CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
    return new TrackBusinessPresenter(writeTrackRepository, memberRepository, commonRepository, companyParameterUtils);
  }
}
