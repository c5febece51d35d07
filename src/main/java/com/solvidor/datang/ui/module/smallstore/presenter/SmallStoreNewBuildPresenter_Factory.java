/*
 * Creates SmallStoreNewBuildPresenter instances whose dependencies go into fields rather than the
 * constructor. provideInstance calls the empty constructor, then sets the four fields through the
 * static methods of SmallStoreNewBuildPresenter_MembersInjector, pulling one value from each
 * provider. create wraps the providers in a factory, while newSmallStoreNewBuildPresenter returns
 * a bare presenter whose four fields remain null.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreNewBuildPresenter_Factory implements Factory<SmallStoreNewBuildPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Stores the four providers as given; no value is fetched until a presenter is built.
   */
  public SmallStoreNewBuildPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public SmallStoreNewBuildPresenter get() {
    // Each call returns a new presenter filled with fresh values from all four providers.
    return provideInstance(mNewHouseRepositoryProvider, mSmallStoreRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static SmallStoreNewBuildPresenter provideInstance(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Right after construction the repository fields are still null, so the presenter is not
    // usable until the four inject calls below have run.
    SmallStoreNewBuildPresenter instance = new SmallStoreNewBuildPresenter();
    SmallStoreNewBuildPresenter_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    SmallStoreNewBuildPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    SmallStoreNewBuildPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    SmallStoreNewBuildPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static SmallStoreNewBuildPresenter_Factory create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallStoreNewBuildPresenter_Factory(mNewHouseRepositoryProvider, mSmallStoreRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Callers must set the four fields themselves, for example through
   * SmallStoreNewBuildPresenter_MembersInjector.injectMembers, before using this presenter.
   */
  public static SmallStoreNewBuildPresenter newSmallStoreNewBuildPresenter() {
    return new SmallStoreNewBuildPresenter();
  }
}
