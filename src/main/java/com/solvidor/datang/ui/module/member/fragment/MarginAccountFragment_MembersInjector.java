/*
 * Fills the injected members of MarginAccountFragment from three Providers: first the child
 * fragment injector that belongs to the FrameFragment base, then the presenter, then the list
 * adapter. An instance comes from create or the constructor, and injectMembers is then called once
 * for each fragment. Each call asks every Provider for a value with get().
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MarginAccountFragment_MembersInjector implements MembersInjector<MarginAccountFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets its own results from
   * get(). Whether those results are new objects depends on how they are bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  public MarginAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
  }

  public static MembersInjector<MarginAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    return new MarginAccountFragment_MembersInjector(
        childFragmentInjectorProvider,
        accountBalancePresenterProvider,
        consumeParticularAdapterProvider);
  }

  @Override
  public void injectMembers(MarginAccountFragment instance) {
    // The base class member is filled first through FrameFragment_MembersInjector, and then this
    // class's two fields are filled.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
  }

  /**
   * Static, so other code can inject this single field. It writes the field directly, which
   * requires accountBalancePresenter to stay non-private and this class to stay in the same
   * package.
   */
  public static void injectAccountBalancePresenter(
      MarginAccountFragment instance, AccountBalancePresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectConsumeParticularAdapter(
      MarginAccountFragment instance, ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }
}
