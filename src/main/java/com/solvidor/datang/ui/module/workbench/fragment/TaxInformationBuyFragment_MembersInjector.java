/*
 * Fills the dependencies of a TaxInformationBuyFragment from five Providers held since
 * construction. Each injectMembers call takes one value from every provider, hands the
 * child-fragment injector to FrameFragment_MembersInjector for the field on the base class, then
 * writes the four fields declared on the buy fragment through the static inject methods. The
 * static methods can also be called alone to set a single field, and create only wraps the
 * constructor.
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

public final class TaxInformationBuyFragment_MembersInjector implements MembersInjector<TaxInformationBuyFragment> {
  /**
   * Typed on android.app.Fragment and written into the FrameFragment base, not into a field of the
   * buy fragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public TaxInformationBuyFragment_MembersInjector(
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

  public static MembersInjector<TaxInformationBuyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TaxInformationBuyFragment_MembersInjector(childFragmentInjectorProvider, workBenchRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(TaxInformationBuyFragment instance) {
    // The base-class field is set first; each later step writes a separate field and reads none of
    // the others, so no step depends on another having run.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Every get() happens on each injectMembers call, so the fragment receives whatever instance
    // the provider yields at that moment.
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null leaves the fragment's repository null;
   * the target field must be reachable from this package for the write to compile.
   */
  public static void injectWorkBenchRepository(TaxInformationBuyFragment instance,
      WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  public static void injectMemberRepository(TaxInformationBuyFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMNormalOrgUtils(TaxInformationBuyFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(TaxInformationBuyFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
