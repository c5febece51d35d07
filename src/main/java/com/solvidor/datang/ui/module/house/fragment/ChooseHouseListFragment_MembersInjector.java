/*
 * Fills a ChooseHouseListFragment's injected fields. These are the child-fragment injector
 * declared on FrameFragment, the ChooseHouseListPresenter, a CompanyParameterUtils and a
 * ChooseHouseListIntroAdapter. The four providers are captured once, directly or through create,
 * and each injectMembers call reads each of them with get(). Whether two fragments share an
 * instance therefore depends on each provider.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ChooseHouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.presenter.ChooseHouseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseHouseListFragment_MembersInjector implements MembersInjector<ChooseHouseListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ChooseHouseListPresenter> chooseHousePresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider;

  public ChooseHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseHouseListPresenter> chooseHousePresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.chooseHousePresenterProvider = chooseHousePresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mChooseHouseListIntroAdapterProvider = mChooseHouseListIntroAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChooseHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChooseHouseListPresenter> chooseHousePresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseHouseListIntroAdapter> mChooseHouseListIntroAdapterProvider) {
    return new ChooseHouseListFragment_MembersInjector(childFragmentInjectorProvider, chooseHousePresenterProvider, mCompanyParameterUtilsProvider, mChooseHouseListIntroAdapterProvider);
  }

  /**
   * Sets the superclass field first, then this class's three fields in provider order. If a
   * provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChooseHouseListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectChooseHousePresenter(instance, chooseHousePresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMChooseHouseListIntroAdapter(instance, mChooseHouseListIntroAdapterProvider.get());
  }

  /**
   * The static setters let a caller assign a single field without an injector instance. They do no
   * null check, so a null argument is stored as is.
   */
  public static void injectChooseHousePresenter(ChooseHouseListFragment instance,
      ChooseHouseListPresenter chooseHousePresenter) {
    instance.chooseHousePresenter = chooseHousePresenter;
  }

  /**
   * Requires the fragment's mCompanyParameterUtils field to be visible in this package, as with
   * the other two fields.
   */
  public static void injectMCompanyParameterUtils(ChooseHouseListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * The adapter arrives already built from its provider, rather than being created by this code.
   */
  public static void injectMChooseHouseListIntroAdapter(ChooseHouseListFragment instance,
      ChooseHouseListIntroAdapter mChooseHouseListIntroAdapter) {
    instance.mChooseHouseListIntroAdapter = mChooseHouseListIntroAdapter;
  }
}
