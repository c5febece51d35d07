/*
 * Fills the injected fields of IKnownNewInviteFragment from four providers. The constructor or
 * create stores the providers. injectMembers then takes one value from each provider and assigns
 * it, starting with the child fragment injector of the FrameFragment base, then the two
 * repositories and CompanyParameterUtils. The static setters write the fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownNewInviteFragment_MembersInjector implements MembersInjector<IKnownNewInviteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public IKnownNewInviteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order.
   */
  public static MembersInjector<IKnownNewInviteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new IKnownNewInviteFragment_MembersInjector(childFragmentInjectorProvider, iKnownRepositoryProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * get is called on every provider once per injected fragment, so whether instances are shared
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(IKnownNewInviteFragment instance) {
    // The base class field is filled before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter stores its value as given, with no null check.
   */
  public static void injectIKnownRepository(IKnownNewInviteFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(IKnownNewInviteFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCompanyParameterUtils(IKnownNewInviteFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
