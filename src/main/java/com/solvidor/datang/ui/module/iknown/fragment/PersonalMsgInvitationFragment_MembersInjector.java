/*
 * Fills a PersonalMsgInvitationFragment's five injected fields from matching providers: the
 * base-class child fragment injector, company parameters, two repositories and the limit helper.
 * The constructor and create only store the providers; injectMembers pulls one value from each and
 * writes it into the instance. The static inject methods let any single field be set on its own,
 * for example in tests or from a subclass injector. The fragment calls attachActivity on the limit
 * helper in onViewCreated, so injection has to finish before its view is created.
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

public final class PersonalMsgInvitationFragment_MembersInjector implements MembersInjector<PersonalMsgInvitationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider;

  /**
   * Each provider is stored as given; nothing is fetched until injectMembers runs.
   */
  public PersonalMsgInvitationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mIKnowLimitRealUtilsProvider = mIKnowLimitRealUtilsProvider;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static MembersInjector<PersonalMsgInvitationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {
    return new PersonalMsgInvitationFragment_MembersInjector(childFragmentInjectorProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider, memberRepositoryProvider, mIKnowLimitRealUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalMsgInvitationFragment instance) {
    // The base-class field is set first, then this class's four fields in declaration order; each
    // get() runs once per injection, so a provider that returns new objects gives each fragment
    // its own.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMIKnowLimitRealUtils(instance, mIKnowLimitRealUtilsProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, so they must share the
   * fragment's package.
   */
  public static void injectMCompanyParameterUtils(PersonalMsgInvitationFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectIKnownRepository(PersonalMsgInvitationFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(PersonalMsgInvitationFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * This field must be set before onViewCreated runs, since attachActivity is called on it there.
   */
  public static void injectMIKnowLimitRealUtils(PersonalMsgInvitationFragment instance,
      IKnowLimitRealUtils mIKnowLimitRealUtils) {
    instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
  }
}
