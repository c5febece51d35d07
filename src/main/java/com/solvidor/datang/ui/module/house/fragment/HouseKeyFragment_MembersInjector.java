/*
 * Fills the injected fields of a HouseKeyFragment through Dagger's MembersInjector contract. Each
 * provider is stored at construction. Every injectMembers call then takes one get from each
 * provider and writes the result straight into the fragment's fields, starting with the base
 * class's child fragment injector. The static inject methods assign package-visible fields
 * directly, so the fields they target must stay non-private and this class must stay in the
 * fragment's package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseKeyPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseKeyFragment_MembersInjector implements MembersInjector<HouseKeyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseKeyPresenter> mKeyPresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the providers without calling them, so no value is obtained until injectMembers runs.
   */
  public HouseKeyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseKeyPresenter> mKeyPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mKeyPresenterProvider = mKeyPresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory that wraps the constructor and takes its arguments in the same order.
   */
  public static MembersInjector<HouseKeyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseKeyPresenter> mKeyPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseKeyFragment_MembersInjector(childFragmentInjectorProvider, mKeyPresenterProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(HouseKeyFragment instance) {
    // The base class member is set first through FrameFragment_MembersInjector, then the three
    // fields the fragment declares; whether each get returns a new or a shared instance depends on
    // the provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMKeyPresenter(instance, mKeyPresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Each static setter writes exactly one field and leaves the others untouched.
   */
  public static void injectMKeyPresenter(HouseKeyFragment instance,
      HouseKeyPresenter mKeyPresenter) {
    instance.mKeyPresenter = mKeyPresenter;
  }

  public static void injectMCompanyParameterUtils(HouseKeyFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(HouseKeyFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
