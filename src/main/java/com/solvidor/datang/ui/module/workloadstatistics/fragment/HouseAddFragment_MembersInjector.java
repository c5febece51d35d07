/*
 * Fills the injected fields of HouseAddFragment from five providers. injectMembers first sets the
 * child fragment injector through FrameFragment_MembersInjector, then sets the adapter, the two
 * utils objects and the presenter. It calls get() on each provider once per injection. The static
 * inject methods assign the fragment's package-private fields directly, which works only because
 * this class sits in the same package. They can also be called on their own to set a single field.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.HouseAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.HouseAddPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAddFragment_MembersInjector implements MembersInjector<HouseAddFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseAddFragmentAdapter> adapterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseAddPresenter> presenterProvider;

  /**
   * Only keeps the providers. Nothing is resolved until injectMembers runs.
   */
  public HouseAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseAddFragmentAdapter> adapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAddPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<HouseAddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseAddFragmentAdapter> adapterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAddPresenter> presenterProvider) {
    return new HouseAddFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, mHouseProjectUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseAddFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites the field with no null check, so a second call replaces the earlier instance.
   */
  public static void injectAdapter(HouseAddFragment instance, HouseAddFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMHouseProjectUtils(HouseAddFragment instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMCompanyParameterUtils(HouseAddFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectPresenter(HouseAddFragment instance, HouseAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
