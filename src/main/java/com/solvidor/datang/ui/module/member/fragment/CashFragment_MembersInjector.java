/*
 * Fills the injectable fields of a CashFragment from three providers: a child fragment injector,
 * an account balance presenter and a consumption detail adapter. The providers are stored once at
 * construction, and injectMembers calls get() on each of them every time it runs, so whether two
 * fragments share a presenter or adapter depends on how those providers are scoped. The static
 * inject methods set one field each, so a caller can fill a single field without building this
 * object.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing is created until injectMembers runs.
 */
public final class CashFragment_MembersInjector implements MembersInjector<CashFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  public CashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
  }

  public static MembersInjector<CashFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    return new CashFragment_MembersInjector(
    childFragmentInjectorProvider, accountBalancePresenterProvider, consumeParticularAdapterProvider);
  }

  @Override
  public void injectMembers(CashFragment instance) {
    // The base fragment's child injector is set first, through the base class's own injector,
    // before the two fields declared on CashFragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
  }

  /**
   * Writes straight to the fragment's package-visible field, so this class has to stay in the same
   * package as CashFragment.
   */
  public static void injectAccountBalancePresenter(CashFragment instance,
      AccountBalancePresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectConsumeParticularAdapter(CashFragment instance,
      ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }
}
