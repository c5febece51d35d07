/*
 * Fills the injectable fields of a CustomerDetailIntroFragment from five providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers per fragment,
 * which takes one value from each provider and assigns it. The child-fragment injector goes
 * through FrameFragment_MembersInjector's helper. The tag adapter, presenter, member repository
 * and company-parameter utility are written by this class's static helpers straight into
 * package-visible fields of the fragment.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTagAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailIntroPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDetailIntroFragment_MembersInjector implements MembersInjector<CustomerDetailIntroFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerTagAdapter> customerTagAdapterProvider;

  private final Provider<CustomerDetailIntroPresenter> customerDetailIntroPresenterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The fragment's field is named mCompanyParameterUtils, so its helper keeps the prefix as
   * injectMCompanyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CustomerDetailIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerTagAdapter> customerTagAdapterProvider,
      Provider<CustomerDetailIntroPresenter> customerDetailIntroPresenterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerTagAdapterProvider = customerTagAdapterProvider;
    this.customerDetailIntroPresenterProvider = customerDetailIntroPresenterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Equivalent to the constructor. The five providers must be passed in the same order as the
   * constructor's parameters, since all are held as given.
   */
  public static MembersInjector<CustomerDetailIntroFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerTagAdapter> customerTagAdapterProvider,
      Provider<CustomerDetailIntroPresenter> customerDetailIntroPresenterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CustomerDetailIntroFragment_MembersInjector(childFragmentInjectorProvider, customerTagAdapterProvider, customerDetailIntroPresenterProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerDetailIntroFragment instance) {
    // Order is base-type field first, then the four own fields as listed. get() runs once per
    // provider per call, so sharing between fragments follows each provider's scope.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerTagAdapter(instance, customerTagAdapterProvider.get());
    injectCustomerDetailIntroPresenter(instance, customerDetailIntroPresenterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectCustomerTagAdapter(CustomerDetailIntroFragment instance,
      CustomerTagAdapter customerTagAdapter) {
    instance.customerTagAdapter = customerTagAdapter;
  }

  public static void injectCustomerDetailIntroPresenter(CustomerDetailIntroFragment instance,
      CustomerDetailIntroPresenter customerDetailIntroPresenter) {
    instance.customerDetailIntroPresenter = customerDetailIntroPresenter;
  }

  public static void injectMemberRepository(CustomerDetailIntroFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Plain field assignment. Like the other helpers, it can set just this one dependency without
   * running the full injectMembers.
   */
  public static void injectMCompanyParameterUtils(CustomerDetailIntroFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
