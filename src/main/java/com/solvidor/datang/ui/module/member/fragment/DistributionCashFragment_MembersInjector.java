/*
 * Fills the fragment's injected fields from six providers. create and the constructor only store
 * the providers. Nothing is resolved until injectMembers asks each provider for one instance and
 * assigns it. The static inject methods each write a single field directly, so they can also be
 * called on their own. They need the target fields to be non-private and in the same package.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.DistributionCashAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountDistributionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistributionCashFragment_MembersInjector implements MembersInjector<DistributionCashFragment> {
  /**
   * This instance goes to FrameFragment_MembersInjector, because the field belongs to the base
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DistributionCashAdapter> adapterProvider;

  private final Provider<AccountDistributionPresenter> presenterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; no get is called until injection time.
   */
  public DistributionCashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DistributionCashAdapter> adapterProvider,
      Provider<AccountDistributionPresenter> presenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same parameter order.
   */
  public static MembersInjector<DistributionCashFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DistributionCashAdapter> adapterProvider,
      Provider<AccountDistributionPresenter> presenterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new DistributionCashFragment_MembersInjector(
        childFragmentInjectorProvider,
        adapterProvider,
        presenterProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * The base-class member is injected first, then the fragment's own fields. Every call runs get
   * on each provider again, so an unscoped binding hands out a fresh instance each time.
   */
  @Override
  public void injectMembers(DistributionCashFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A plain field write with no null check; the four inject methods below follow the same pattern.
   */
  public static void injectAdapter(DistributionCashFragment instance,
      DistributionCashAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DistributionCashFragment instance,
      AccountDistributionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMMemberRepository(DistributionCashFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(DistributionCashFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(DistributionCashFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
