/*
 * Builds HouseAction instances for dependency injection from three providers: a MemberRepository,
 * an IMSendMessageUtil and a SharehHouseUtils. create wraps the providers in a new factory. get
 * and provideInstance call each provider once per HouseAction and pass the results to the
 * constructor in that order. newHouseAction takes ready-made dependencies instead.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.SharehHouseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAction_Factory implements Factory<HouseAction> {
  /**
   * Providers are kept as given and queried only when an instance is built, so each get receives
   * whatever the providers return at that moment.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<SharehHouseUtils> houseUtilsProvider;

  public HouseAction_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SharehHouseUtils> houseUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.houseUtilsProvider = houseUtilsProvider;
  }

  @Override
  public HouseAction get() {
    return provideInstance(memberRepositoryProvider, imSendMessageUtilProvider, houseUtilsProvider);
  }

  public static HouseAction provideInstance(Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SharehHouseUtils> houseUtilsProvider) {
    // Argument order must match the HouseAction constructor: repository, then message utility,
    // then house utility.
    return new HouseAction(memberRepositoryProvider.get(), imSendMessageUtilProvider.get(), houseUtilsProvider.get());
  }

  public static HouseAction_Factory create(Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SharehHouseUtils> houseUtilsProvider) {
    return new HouseAction_Factory(memberRepositoryProvider, imSendMessageUtilProvider, houseUtilsProvider);
  }

  public static HouseAction newHouseAction(MemberRepository memberRepository,
      IMSendMessageUtil imSendMessageUtil, SharehHouseUtils houseUtils) {
    return new HouseAction(memberRepository, imSendMessageUtil, houseUtils);
  }
}
