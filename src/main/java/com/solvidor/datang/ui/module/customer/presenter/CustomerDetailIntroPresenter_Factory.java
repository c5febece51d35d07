/*
 * Builds CustomerDetailIntroPresenter for Dagger. It reads five providers to get the constructor
 * arguments, then sets the Gson and ExamineSelectUtils fields through
 * CustomerDetailIntroPresenter_MembersInjector. get delegates to provideInstance, create wraps a
 * set of providers in a factory, and newCustomerDetailIntroPresenter only calls the constructor.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each of the presenter's seven dependencies: five for the constructor and
 * two for field injection.
 */
public final class CustomerDetailIntroPresenter_Factory implements Factory<CustomerDetailIntroPresenter> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Provider for the field-injected Gson, which is not a constructor argument.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public CustomerDetailIntroPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  /**
   * Each call resolves all seven providers and returns a new presenter; the factory keeps no
   * instance of its own.
   */
  @Override
  public CustomerDetailIntroPresenter get() {
    return provideInstance(
        customerRepositoryProvider,
        writeTrackRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        mGsonProvider,
        mExamineSelectUtilsProvider);
  }

  public static CustomerDetailIntroPresenter provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // The constructor runs first and the field injection follows, so mGson and mExamineSelectUtils
    // are null until these two calls finish.
    CustomerDetailIntroPresenter instance =
        new CustomerDetailIntroPresenter(
            customerRepositoryProvider.get(),
            writeTrackRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            companyParameterUtilsProvider.get());
    CustomerDetailIntroPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerDetailIntroPresenter_MembersInjector.injectMExamineSelectUtils(
        instance, mExamineSelectUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CustomerDetailIntroPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new CustomerDetailIntroPresenter_Factory(
        customerRepositoryProvider,
        writeTrackRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        mGsonProvider,
        mExamineSelectUtilsProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mExamineSelectUtils stay null unless something sets
   * them later.
   */
  public static CustomerDetailIntroPresenter newCustomerDetailIntroPresenter(
      CustomerRepository customerRepository,
      WriteTrackRepository writeTrackRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new CustomerDetailIntroPresenter(
        customerRepository,
        writeTrackRepository,
        memberRepository,
        commonRepository,
        companyParameterUtils);
  }
}
