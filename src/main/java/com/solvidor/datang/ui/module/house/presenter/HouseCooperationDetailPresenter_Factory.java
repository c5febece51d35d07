/*
 * Builds HouseCooperationDetailPresenter for Dagger in two stages. Six dependencies (house, case,
 * member, common and customer repositories, plus CompanyParameterUtils) go through the
 * constructor. A SessionHelper is then assigned to a field through
 * HouseCooperationDetailPresenter_MembersInjector. The get() method resolves all seven providers
 * on every call. The create() method only stores the providers. newHouseCooperationDetailPresenter
 * takes already resolved instances and does not set the session helper.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCooperationDetailPresenter_Factory
    implements Factory<HouseCooperationDetailPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Unlike the other six providers, this one is never passed to the constructor; its value is
   * assigned to a field only after construction.
   */
  private final Provider<SessionHelper> mSessionHelperProvider;

  public HouseCooperationDetailPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Delegates to the static provideInstance, so the factory object and static callers follow one
   * construction path.
   */
  @Override
  public HouseCooperationDetailPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        caseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        customerRepositoryProvider,
        mSessionHelperProvider);
  }

  /**
   * The six constructor providers are resolved left to right, in argument order, before the
   * constructor runs. The session helper is resolved only after the constructor returns, so code
   * running inside the constructor cannot yet see an injected mSessionHelper.
   */
  public static HouseCooperationDetailPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    HouseCooperationDetailPresenter instance =
        new HouseCooperationDetailPresenter(
            houseRepositoryProvider.get(),
            caseRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            companyParameterUtilsProvider.get(),
            commonRepositoryProvider.get(),
            customerRepositoryProvider.get());
    // This step must come after construction; if it were skipped, the presenter would be returned
    // with mSessionHelper never injected.
    HouseCooperationDetailPresenter_MembersInjector.injectMSessionHelper(
        instance, mSessionHelperProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without resolving any of them; values are first requested when
   * get() is called.
   */
  public static HouseCooperationDetailPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseCooperationDetailPresenter_Factory(
        houseRepositoryProvider,
        caseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        customerRepositoryProvider,
        mSessionHelperProvider);
  }

  /**
   * Gives a presenter with only its constructor dependencies. mSessionHelper is not assigned here,
   * so a caller using this path must also call
   * HouseCooperationDetailPresenter_MembersInjector.injectMSessionHelper or injectMembers.
   */
  public static HouseCooperationDetailPresenter newHouseCooperationDetailPresenter(
      HouseRepository houseRepository,
      CaseRepository caseRepository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository,
      CustomerRepository customerRepository) {
    return new HouseCooperationDetailPresenter(
        houseRepository,
        caseRepository,
        memberRepository,
        companyParameterUtils,
        commonRepository,
        customerRepository);
  }
}
