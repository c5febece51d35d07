/*
 * Builds TrackListPresenter objects for Dagger. get reads one value from each of nine providers
 * and passes six of them to the constructor: five repositories and CompanyParameterUtils. It then
 * sets three more fields through the static setters of TrackListPresenter_MembersInjector. The
 * factory keeps only provider references, so every get builds a new presenter; a dependency is
 * shared only when its provider hands back the same object. The constructor must run before the
 * setters, because they write onto the instance it returns.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackListPresenter_Factory implements Factory<TrackListPresenter> {
  /**
   * The first six providers, through companyParameterUtilsProvider, supply constructor arguments
   * in the constructor's parameter order.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * This provider and the next two supply fields that are set after construction, not constructor
   * arguments.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; none is resolved until get or provideInstance runs.
   */
  public TrackListPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public TrackListPresenter get() {
    // Passes the stored providers to the static provideInstance, so the build steps can also be
    // run without a factory object.
    return provideInstance(commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, customerRepositoryProvider, writeTrackRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mExamineSelectUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Calls each provider's get once per call: the six constructor providers first, then
   * NormalOrgUtils, ExamineSelectUtils and PermissionUtils in that order.
   */
  public static TrackListPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Construction comes first because the three setters below need a live instance to write into.
    TrackListPresenter instance = new TrackListPresenter(commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get(), customerRepositoryProvider.get(), writeTrackRepositoryProvider.get(), companyParameterUtilsProvider.get());
    // Each setter assigns one field directly. The presenter is returned only after all three are
    // set, so callers never see those fields empty.
    TrackListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    TrackListPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    TrackListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory without resolving any of them. Nothing is built until get is
   * called on the result.
   */
  public static TrackListPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TrackListPresenter_Factory(commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, customerRepositoryProvider, writeTrackRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mExamineSelectUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Builds a presenter from ready values through the constructor only. NormalOrgUtils,
   * ExamineSelectUtils and PermissionUtils stay unset unless the caller injects them, for example
   * with TrackListPresenter_MembersInjector.injectMembers.
   */
  public static TrackListPresenter newTrackListPresenter(CommonRepository commonRepository,
      MemberRepository memberRepository, HouseRepository houseRepository,
      CustomerRepository customerRepository, WriteTrackRepository writeTrackRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new TrackListPresenter(commonRepository, memberRepository, houseRepository, customerRepository, writeTrackRepository, companyParameterUtils);
  }
}
