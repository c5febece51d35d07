/*
 * Fills the four injected fields of PersonalCreatedQuestionsFragment from providers given at
 * construction. injectMembers sets the child-fragment injector through the FrameFragment base
 * injector first. It then sets the two repositories and the CompanyParameterUtils field in
 * declaration order. Each static inject method sets one field and can be used alone. Every
 * injectMembers call asks each provider for a value, so the providers decide whether instances are
 * shared between fragments.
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

public final class PersonalCreatedQuestionsFragment_MembersInjector implements MembersInjector<PersonalCreatedQuestionsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Supplies the object whose isMarketing flag chooses the real-name check in the fragment.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public PersonalCreatedQuestionsFragment_MembersInjector(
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
   * Static factory that builds the same injector as the constructor; the providers must be passed
   * in the same order.
   */
  public static MembersInjector<PersonalCreatedQuestionsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<IKnownRepository> iKnownRepositoryProvider, 
      Provider<MemberRepository> memberRepositoryProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PersonalCreatedQuestionsFragment_MembersInjector(childFragmentInjectorProvider, iKnownRepositoryProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalCreatedQuestionsFragment instance) {
    // The base class's field is filled before the subclass's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    // The last field set; the fragment reads it only when an answer tap comes from a user whose
    // user right is not 1.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectIKnownRepository(PersonalCreatedQuestionsFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(PersonalCreatedQuestionsFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Writes the field directly, so the fragment's field must be visible to this package and not
   * private.
   */
  public static void injectMCompanyParameterUtils(PersonalCreatedQuestionsFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
