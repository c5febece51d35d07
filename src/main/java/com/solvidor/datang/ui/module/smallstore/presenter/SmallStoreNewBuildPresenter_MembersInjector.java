/*
 * Fills the four injected fields of an existing SmallStoreNewBuildPresenter. injectMembers pulls
 * one value from each provider and hands it to the matching static setter. The static setters can
 * also be called on their own, as the presenter factory does after constructing the presenter
 * itself. They write the fields directly, which works because those fields have package access and
 * this class sits in the same package.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreNewBuildPresenter_MembersInjector implements MembersInjector<SmallStoreNewBuildPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Keeps the providers so that values are fetched at injection time, not when the injector is
   * built.
   */
  public SmallStoreNewBuildPresenter_MembersInjector(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<SmallStoreNewBuildPresenter> create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallStoreNewBuildPresenter_MembersInjector(mNewHouseRepositoryProvider, mSmallStoreRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Each setter writes a separate field, so their order does not change the result; a provider
   * that throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(SmallStoreNewBuildPresenter instance) {
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the repository on that
   * presenter.
   */
  public static void injectMNewHouseRepository(SmallStoreNewBuildPresenter instance,
      NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMSmallStoreRepository(SmallStoreNewBuildPresenter instance,
      SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMMemberRepository(SmallStoreNewBuildPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(SmallStoreNewBuildPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
