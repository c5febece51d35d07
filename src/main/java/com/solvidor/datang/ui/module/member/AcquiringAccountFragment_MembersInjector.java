/*
 * Fills the injected fields of AcquiringAccountFragment from four providers. injectMembers first
 * has FrameFragment_MembersInjector set the child fragment injector. It then sets the presenter,
 * the adapter and CompanyParameterUtils, in that order, calling get once on each provider per
 * injection. The static inject methods each set one field, which works because the target fields
 * are package-private and this class is in their package.
 */
package com.solvidor.datang.ui.module.member;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.AcquiringAccountAdapter;
import com.solvidor.datang.ui.module.member.presenter.AcquiringAccountPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AcquiringAccountFragment_MembersInjector implements MembersInjector<AcquiringAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AcquiringAccountPresenter> accountBalancePresenterProvider;

  private final Provider<AcquiringAccountAdapter> acquiringAccountAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AcquiringAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AcquiringAccountPresenter> accountBalancePresenterProvider,
      Provider<AcquiringAccountAdapter> acquiringAccountAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.acquiringAccountAdapterProvider = acquiringAccountAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static MembersInjector<AcquiringAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AcquiringAccountPresenter> accountBalancePresenterProvider,
      Provider<AcquiringAccountAdapter> acquiringAccountAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AcquiringAccountFragment_MembersInjector(childFragmentInjectorProvider, accountBalancePresenterProvider, acquiringAccountAdapterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(AcquiringAccountFragment instance) {
    // Every call goes back to each provider, so injecting two fragments calls get twice per
    // provider. Whether they then share objects depends on what each provider returns.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectAcquiringAccountAdapter(instance, acquiringAccountAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A plain assignment with no null check that overwrites whatever the field held. The two setters
   * below work the same way.
   */
  public static void injectAccountBalancePresenter(AcquiringAccountFragment instance,
      AcquiringAccountPresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectAcquiringAccountAdapter(AcquiringAccountFragment instance,
      AcquiringAccountAdapter acquiringAccountAdapter) {
    instance.acquiringAccountAdapter = acquiringAccountAdapter;
  }

  public static void injectMCompanyParameterUtils(AcquiringAccountFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
