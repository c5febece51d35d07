/*
 * Builds ShareTrueHouseListActivityPresenter instances for Dagger in two steps. First it
 * constructs the presenter with a MemberRepository from its provider. Then it sets the
 * CompanyParameterUtils field through the members injector's static setter. Each get() call builds
 * a new presenter and queries both providers once.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTrueHouseListActivityPresenter_Factory implements Factory<ShareTrueHouseListActivityPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ShareTrueHouseListActivityPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public ShareTrueHouseListActivityPresenter get() {
    return provideInstance(memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static ShareTrueHouseListActivityPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction must come first because the field injection on the next line needs an instance
    // to write into.
    ShareTrueHouseListActivityPresenter instance = new ShareTrueHouseListActivityPresenter(memberRepositoryProvider.get());
    ShareTrueHouseListActivityPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static ShareTrueHouseListActivityPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ShareTrueHouseListActivityPresenter_Factory(memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Runs only the constructor, so callers must set mCompanyParameterUtils themselves before
   * onClickBuyPlus is used.
   */
  public static ShareTrueHouseListActivityPresenter newShareTrueHouseListActivityPresenter(
      MemberRepository memberRepository) {
    return new ShareTrueHouseListActivityPresenter(memberRepository);
  }
}
