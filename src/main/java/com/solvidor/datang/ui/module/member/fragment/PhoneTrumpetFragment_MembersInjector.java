/*
 * Sets the five injected fields of a PhoneTrumpetFragment: the base-class child fragment injector,
 * the AccountBalancePresenter, the PhoneTrumpetAdapter, NormalOrgUtils and CommonRepository. The
 * constructor and create only store the providers. Values are fetched when injectMembers runs,
 * with one get() per field on each call. The static inject methods write the fields directly, so a
 * single dependency can be set without the rest, for example in a test.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.PhoneTrumpetAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneTrumpetFragment_MembersInjector implements MembersInjector<PhoneTrumpetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AccountBalancePresenter> accountBalancePresenterProvider;

  private final Provider<PhoneTrumpetAdapter> adapterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PhoneTrumpetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<PhoneTrumpetAdapter> adapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.accountBalancePresenterProvider = accountBalancePresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PhoneTrumpetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AccountBalancePresenter> accountBalancePresenterProvider,
      Provider<PhoneTrumpetAdapter> adapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PhoneTrumpetFragment_MembersInjector(childFragmentInjectorProvider, accountBalancePresenterProvider, adapterProvider, mNormalOrgUtilsProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneTrumpetFragment instance) {
    // The base-class field goes first through FrameFragment_MembersInjector, then this class's
    // fields in declaration order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Must run before onViewCreated, which calls setPageType on the presenter and would fail if
    // the field were still null.
    injectAccountBalancePresenter(instance, accountBalancePresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // The repository is read only inside the combo button's click handler, so it is not touched
    // during view setup.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectAccountBalancePresenter(PhoneTrumpetFragment instance,
      AccountBalancePresenter accountBalancePresenter) {
    // No null check; whatever is passed in is stored.
    instance.accountBalancePresenter = accountBalancePresenter;
  }

  public static void injectAdapter(PhoneTrumpetFragment instance, PhoneTrumpetAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMNormalOrgUtils(PhoneTrumpetFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectCommonRepository(PhoneTrumpetFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
