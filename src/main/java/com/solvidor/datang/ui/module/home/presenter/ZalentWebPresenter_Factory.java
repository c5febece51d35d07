/*
 * Builds ZalentWebPresenter instances for Dagger from one Provider per dependency. get() pulls a
 * value from each provider, constructs the presenter with six of them, then sets
 * mHouseProjectUtils through the members injector. create wraps providers into a factory, and
 * newZalentWebPresenter constructs directly with no field injection.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.ZalentRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalentWebPresenter_Factory implements Factory<ZalentWebPresenter> {
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ZalentRepository> zalentRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * This dependency is field-injected rather than passed to the constructor, so it is applied
   * separately after construction.
   */
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  public ZalentWebPresenter_Factory(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ZalentRepository> zalentRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.zalentRepositoryProvider = zalentRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  @Override
  public ZalentWebPresenter get() {
    // Delegates to the static builder, so each get() pulls a value from each of the seven
    // providers.
    return provideInstance(
        imSendMessageUtilProvider,
        memberRepositoryProvider,
        zalentRepositoryProvider,
        shareUtilsProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        mHouseProjectUtilsProvider);
  }

  public static ZalentWebPresenter provideInstance(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ZalentRepository> zalentRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    // The constructor receives six values. mHouseProjectUtils is still null at this point.
    ZalentWebPresenter instance =
        new ZalentWebPresenter(
            imSendMessageUtilProvider.get(),
            memberRepositoryProvider.get(),
            zalentRepositoryProvider.get(),
            shareUtilsProvider.get(),
            companyParameterUtilsProvider.get(),
            commonRepositoryProvider.get());
    // Field injection must follow construction. confirmPlaying dereferences mHouseProjectUtils, so
    // it would throw without this step.
    ZalentWebPresenter_MembersInjector.injectMHouseProjectUtils(
        instance, mHouseProjectUtilsProvider.get());
    return instance;
  }

  public static ZalentWebPresenter_Factory create(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ZalentRepository> zalentRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    // Only stores the providers. No values are pulled until get() is called.
    return new ZalentWebPresenter_Factory(
        imSendMessageUtilProvider,
        memberRepositoryProvider,
        zalentRepositoryProvider,
        shareUtilsProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        mHouseProjectUtilsProvider);
  }

  /**
   * Leaves mHouseProjectUtils unset. A caller using this method must set it before confirmPlaying
   * runs.
   */
  public static ZalentWebPresenter newZalentWebPresenter(
      IMSendMessageUtil imSendMessageUtil,
      MemberRepository memberRepository,
      ZalentRepository zalentRepository,
      ShareUtils shareUtils,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository) {
    return new ZalentWebPresenter(
        imSendMessageUtil,
        memberRepository,
        zalentRepository,
        shareUtils,
        companyParameterUtils,
        commonRepository);
  }
}
