/*
 * Builds TeamMessagePresenter from six providers. The constructor takes the four repository and
 * filter instances, then the members injector's static methods assign the interceptor and send
 * utility fields. Each get() call constructs a new presenter, because this factory keeps no
 * instance of its own. create is the static way to build the factory. newTeamMessagePresenter
 * calls only the constructor and leaves both injected fields unset.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMessagePresenter_Factory implements Factory<TeamMessagePresenter> {
  /**
   * The providers are stored, not resolved. Each presenter receives whatever each provider returns
   * at the moment get() runs.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public TeamMessagePresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public TeamMessagePresenter get() {
    // Delegates to the static builder, so this path and direct static use construct presenters the
    // same way.
    return provideInstance(commonRepositoryProvider, teamSensitiveWordFilterProvider, memberRepositoryProvider, discountRepositoryProvider, appointUrlInterceptorProvider, imSendMessageUtilProvider);
  }

  public static TeamMessagePresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    // The constructor runs first, so the two injected fields are still null during construction
    // and are assigned right after it.
    TeamMessagePresenter instance = new TeamMessagePresenter(commonRepositoryProvider.get(), teamSensitiveWordFilterProvider.get(), memberRepositoryProvider.get(), discountRepositoryProvider.get());
    // Field assignment must come before the presenter is returned; its discount and tip paths read
    // these two fields.
    TeamMessagePresenter_MembersInjector.injectAppointUrlInterceptor(instance, appointUrlInterceptorProvider.get());
    TeamMessagePresenter_MembersInjector.injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    return instance;
  }

  public static TeamMessagePresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TeamMessagePresenter_Factory(commonRepositoryProvider, teamSensitiveWordFilterProvider, memberRepositoryProvider, discountRepositoryProvider, appointUrlInterceptorProvider, imSendMessageUtilProvider);
  }

  /**
   * Constructor-only path: the interceptor and send utility stay null unless the caller injects
   * them separately.
   */
  public static TeamMessagePresenter newTeamMessagePresenter(CommonRepository commonRepository,
      TeamSensitiveWordFilter teamSensitiveWordFilter, MemberRepository memberRepository,
      DiscountRepository discountRepository) {
    return new TeamMessagePresenter(commonRepository, teamSensitiveWordFilter, memberRepository, discountRepository);
  }
}
