/*
 * Builds BrokerContactPresenter instances for Dagger. MemberRepository goes in through the
 * constructor. The other five dependencies are then written to fields through the static setters
 * of BrokerContactPresenter_MembersInjector. get() passes the stored providers to provideInstance,
 * and create() wraps providers in a new factory. Each get() call asks every one of the six
 * providers for a value, in the order they are declared.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerContactPresenter_Factory implements Factory<BrokerContactPresenter> {
  // One provider per dependency. The first feeds the constructor; the other five are injected into
  // fields after construction.
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  // Only stores the providers without calling them, so no dependency is resolved until get() runs.
  public BrokerContactPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  @Override
  public BrokerContactPresenter get() {
    return provideInstance(memberRepositoryProvider, mHouseRepositoryProvider, companyParameterUtilsProvider, normalOrgUtilsProvider, mWriteTrackRepositoryProvider, mExamineSelectUtilsProvider);
  }

  public static BrokerContactPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // Construction has to come first: the field setters below need an existing instance, and the
    // constructor takes only MemberRepository.
    BrokerContactPresenter instance = new BrokerContactPresenter(memberRepositoryProvider.get());
    // The five field injections run in a fixed order. If a provider throws, the sequence stops,
    // later fields stay unset, and the instance is never returned.
    BrokerContactPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    BrokerContactPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    BrokerContactPresenter_MembersInjector.injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    BrokerContactPresenter_MembersInjector.injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
    BrokerContactPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    return instance;
  }

  // Static entry point that wraps the same six providers in a new factory; each call makes a
  // separate factory object.
  public static BrokerContactPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new BrokerContactPresenter_Factory(memberRepositoryProvider, mHouseRepositoryProvider, companyParameterUtilsProvider, normalOrgUtilsProvider, mWriteTrackRepositoryProvider, mExamineSelectUtilsProvider);
  }

  // Builds with the constructor argument only. The five field dependencies stay unset until the
  // caller injects them, for example through the members injector's injectMembers.
  public static BrokerContactPresenter newBrokerContactPresenter(MemberRepository memberRepository) {
    return new BrokerContactPresenter(memberRepository);
  }
}
