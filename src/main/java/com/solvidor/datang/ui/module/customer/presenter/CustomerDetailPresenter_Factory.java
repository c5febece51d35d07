/*
 * Builds CustomerDetailPresenter objects in two stages: eight dependencies go through the
 * constructor, then three more (HouseRepository, ExamineSelectUtils, Gson) are written into fields
 * through CustomerDetailPresenter_MembersInjector's static inject methods. The factory only keeps
 * the eleven providers; get forwards them to provideInstance, which calls each provider's get
 * exactly once per presenter built. newCustomerDetailPresenter covers the constructor stage alone.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  /**
   * The field order matches the constructor, create and provideInstance parameter lists. Adding or
   * removing a dependency means changing all of these lists together.
   */
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  /**
   * The last three providers feed field injection rather than the constructor, so their values
   * reach the presenter only after it has been constructed.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerDetailPresenter_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CustomerDetailPresenter get() {
    // Each call builds a new presenter, because the factory holds no instance; any reuse depends
    // on how the component wraps this factory.
    return provideInstance(repositoryProvider, writeTrackRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, caseRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, privateCloudUtilsProvider, mHouseRepositoryProvider, mExamineSelectUtilsProvider, mGsonProvider);
  }

  public static CustomerDetailPresenter provideInstance(
      Provider<CustomerRepository> repositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<Gson> mGsonProvider) {
    // The constructor runs before any field is set. Code inside the constructor therefore sees
    // mHouseRepository, mExamineSelectUtils and mGson still at their default null.
    CustomerDetailPresenter instance = new CustomerDetailPresenter(repositoryProvider.get(), writeTrackRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), caseRepositoryProvider.get(), lookVideoRepositoryProvider.get(), companyParameterUtilsProvider.get(), privateCloudUtilsProvider.get());
    // The fields are injected in this order: house repository, then ExamineSelectUtils, then Gson.
    // This is the same order that CustomerDetailPresenter_MembersInjector.injectMembers uses, so
    // both paths leave the presenter in the same state.
    CustomerDetailPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // At this point all eleven dependencies are in place.
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is built until get runs.
   */
  public static CustomerDetailPresenter_Factory create(
      Provider<CustomerRepository> repositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<Gson> mGsonProvider) {
    return new CustomerDetailPresenter_Factory(repositoryProvider, writeTrackRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, caseRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, privateCloudUtilsProvider, mHouseRepositoryProvider, mExamineSelectUtilsProvider, mGsonProvider);
  }

  /**
   * Takes ready values instead of providers and only runs the constructor. A caller must set the
   * three injected fields itself, for example through the MembersInjector static methods, or they
   * stay null.
   */
  public static CustomerDetailPresenter newCustomerDetailPresenter(
      CustomerRepository repository, WriteTrackRepository writeTrackRepository,
      MemberRepository memberRepository, CommonRepository commonRepository,
      CaseRepository caseRepository, LookVideoRepository lookVideoRepository,
      CompanyParameterUtils companyParameterUtils, PrivateCloudUtils privateCloudUtils) {
    return new CustomerDetailPresenter(repository, writeTrackRepository, memberRepository, commonRepository, caseRepository, lookVideoRepository, companyParameterUtils, privateCloudUtils);
  }
}
