/*
 * Fills LiveIncomeFragment's injected fields from three providers. injectMembers first sets the
 * base-class child fragment injector through FrameFragment's injector, then the presenter, then
 * the adapter, calling get() on each provider every time it runs. The static inject methods assign
 * the fragment's fields directly, so those fields must stay visible to this package.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveIncomeFragment_MembersInjector implements MembersInjector<LiveIncomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  public LiveIncomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
  }

  /**
   * Builds an injector around the same three providers the constructor takes.
   */
  public static MembersInjector<LiveIncomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    return new LiveIncomeFragment_MembersInjector(childFragmentInjectorProvider, accountBalancePresenterProvider, consumeParticularAdapterProvider);
  }

  @Override
  public void injectMembers(LiveIncomeFragment instance) {
    // The base-class field is set first, then this fragment's own two fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
  }

  /**
   * Writes the field directly, so it can also be called on its own to set just the presenter.
   */
  public static void injectAccountBalancePresenter(LiveIncomeFragment instance,
      AccountBalancePresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectConsumeParticularAdapter(LiveIncomeFragment instance,
      ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }
}
