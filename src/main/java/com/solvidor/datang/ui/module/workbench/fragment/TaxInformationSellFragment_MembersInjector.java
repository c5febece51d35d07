/*
 * Sets the injectable fields of a TaxInformationSellFragment from five Providers that are held
 * from construction onward. injectMembers calls get() on each provider once per call and hands the
 * values to the static inject methods. Each static method writes one package-visible field of the
 * fragment directly. The child-fragment injector belongs to the base class, so
 * FrameFragment_MembersInjector assigns it, and that happens before the fragment's own four fields
 * are set. Whether repeated injections share instances depends on how each Provider is scoped.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaxInformationSellFragment_MembersInjector implements MembersInjector<TaxInformationSellFragment> {
  /**
   * Supplies the dispatcher that the base fragment uses to inject its child fragments, which are
   * platform android.app.Fragment types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public TaxInformationSellFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the injector typed
   * only as MembersInjector.
   */
  public static MembersInjector<TaxInformationSellFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TaxInformationSellFragment_MembersInjector(childFragmentInjectorProvider, workBenchRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(TaxInformationSellFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Public and static so the fields can be set one at a time without building an injector, for
   * example from another injector.
   */
  public static void injectWorkBenchRepository(TaxInformationSellFragment instance,
      WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  public static void injectMemberRepository(TaxInformationSellFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMNormalOrgUtils(TaxInformationSellFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(TaxInformationSellFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
