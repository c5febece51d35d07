/*
 * Builds TrackRecordPresenter objects for Dagger. It stores one Provider per dependency, and each
 * get() pulls a value from every provider. Eight of those values go to the presenter's
 * constructor, and the ninth, a CompanyParameterUtils, is then written into a field through
 * TrackRecordPresenter_MembersInjector. create() is the static way to obtain the factory, while
 * newTrackRecordPresenter() builds through the constructor only. The factory keeps no state apart
 * from the providers it was given.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRecordPresenter_Factory implements Factory<TrackRecordPresenter> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until get() runs; whether
   * each call returns a new or a shared object depends on that provider's binding, not on this
   * class.
   */
  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<TrackDicModelDao> trackDicModelDaoProvider;

  /**
   * Held apart from the other eight because it is not a constructor argument; it only feeds the
   * field-injection step after construction.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores references and calls no provider, so a null provider passes here and fails with a
   * NullPointerException at the first get().
   */
  public TrackRecordPresenter_Factory(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.trackDicModelDaoProvider = trackDicModelDaoProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance, so every call constructs a fresh presenter; the
   * factory itself caches nothing.
   */
  @Override
  public TrackRecordPresenter get() {
    return provideInstance(trackRecordRepositoryProvider, commonRepositoryProvider, gsonProvider, houseRepositoryProvider, privateCloudUtilsProvider, customerRepositoryProvider, memberRepositoryProvider, trackDicModelDaoProvider, mCompanyParameterUtilsProvider);
  }

  public static TrackRecordPresenter provideInstance(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Arguments are matched by position to the presenter constructor, each provider is asked
    // exactly once per presenter, and any exception a provider throws aborts the build before the
    // field step.
    TrackRecordPresenter instance = new TrackRecordPresenter(trackRecordRepositoryProvider.get(), commonRepositoryProvider.get(), gsonProvider.get(), houseRepositoryProvider.get(), privateCloudUtilsProvider.get(), customerRepositoryProvider.get(), memberRepositoryProvider.get(), trackDicModelDaoProvider.get());
    // Runs only after the constructor returns, so mCompanyParameterUtils is still null inside the
    // constructor and in anything it calls; code there must not read it.
    TrackRecordPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, letting callers obtain the factory without
   * referencing the constructor directly.
   */
  public static TrackRecordPresenter_Factory create(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TrackRecordPresenter_Factory(trackRecordRepositoryProvider, commonRepositoryProvider, gsonProvider, houseRepositoryProvider, privateCloudUtilsProvider, customerRepositoryProvider, memberRepositoryProvider, trackDicModelDaoProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor-only path with no members injection, so the returned presenter's
   * mCompanyParameterUtils stays null until a caller runs TrackRecordPresenter_MembersInjector on
   * it.
   */
  public static TrackRecordPresenter newTrackRecordPresenter(
      TrackRecordRepository trackRecordRepository, CommonRepository commonRepository, Gson gson,
      HouseRepository houseRepository, PrivateCloudUtils privateCloudUtils,
      CustomerRepository customerRepository, MemberRepository memberRepository,
      TrackDicModelDao trackDicModelDao) {
    return new TrackRecordPresenter(trackRecordRepository, commonRepository, gson, houseRepository, privateCloudUtils, customerRepository, memberRepository, trackDicModelDao);
  }
}
