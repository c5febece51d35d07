/*
 * Fills the injected fields of GoodHouseMarkFragment from Dagger providers. The constructor, or
 * create, keeps one provider per dependency. injectMembers then takes a value from each provider
 * and writes it in, starting with the child fragment injector that FrameFragment declares and then
 * the presenter, adapter and company parameters. The static inject methods assign the fragment's
 * package-private fields directly, which is why those fields are not private.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodHouseMarkFragment_MembersInjector implements MembersInjector<GoodHouseMarkFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public GoodHouseMarkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory with the same parameters as the constructor.
   */
  public static MembersInjector<GoodHouseMarkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new GoodHouseMarkFragment_MembersInjector(childFragmentInjectorProvider, accountBalancePresenterProvider, consumeParticularAdapterProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The base-class field is set before the fragment's own fields. If a provider throws, the fields
   * after it in this order are left unset.
   */
  @Override
  public void injectMembers(GoodHouseMarkFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A plain field write with no check, so whatever the provider returned is stored as is.
   */
  public static void injectAccountBalancePresenter(GoodHouseMarkFragment instance,
      AccountBalancePresenter accountBalancePresenter) {
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectConsumeParticularAdapter(GoodHouseMarkFragment instance,
      ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }

  public static void injectMCompanyParameterUtils(GoodHouseMarkFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
