/*
 * Fills IKnownHotFragment's injected fields through Dagger's MembersInjector contract. It holds
 * one Provider for each dependency. injectMembers takes a value from each Provider and assigns it,
 * sending the child fragment injector through FrameFragment_MembersInjector and the fragment's own
 * fields through the static methods here.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownHotFragment_MembersInjector implements MembersInjector<IKnownHotFragment> {
  /**
   * One Provider per dependency is stored and read only when injectMembers runs, not when this
   * object is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider;

  public IKnownHotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mIKnowLimitRealUtilsProvider = mIKnowLimitRealUtilsProvider;
  }

  /**
   * Factory with the same parameter order as the constructor, passing each provider through
   * unchanged.
   */
  public static MembersInjector<IKnownHotFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    return new IKnownHotFragment_MembersInjector(
        childFragmentInjectorProvider,
        iKnownRepositoryProvider,
        memberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mIKnowLimitRealUtilsProvider);
  }

  @Override
  public void injectMembers(IKnownHotFragment instance) {
    // The base class field from FrameFragment is set first, then the four fields this fragment
    // declares.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMIKnowLimitRealUtils(instance, mIKnowLimitRealUtilsProvider.get());
  }

  /**
   * These static setters assign one field each without needing an injector instance. They rely on
   * the target fields being package-visible in the same package.
   */
  public static void injectIKnownRepository(
      IKnownHotFragment instance, IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(
      IKnownHotFragment instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCompanyParameterUtils(
      IKnownHotFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMIKnowLimitRealUtils(
      IKnownHotFragment instance, IKnowLimitRealUtils mIKnowLimitRealUtils) {
    instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
  }
}
