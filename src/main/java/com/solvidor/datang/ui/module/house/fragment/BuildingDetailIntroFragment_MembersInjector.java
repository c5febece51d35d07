/*
 * Fills the injected fields of BuildingDetailIntroFragment from three providers: the child
 * fragment injector, handled through FrameFragment's injector, plus the presenter and the company
 * parameter helper. injectMembers calls get() on each provider once per call. Whether the fragment
 * gets a new or a shared object is therefore up to each provider's scope.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailIntroFragment_MembersInjector implements MembersInjector<BuildingDetailIntroFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailBuildingInfoPresenter> presenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BuildingDetailIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailBuildingInfoPresenter> presenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Same as calling the constructor; offered as a static factory.
   */
  public static MembersInjector<BuildingDetailIntroFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailBuildingInfoPresenter> presenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingDetailIntroFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingDetailIntroFragment instance) {
    // The base class's field is set first, then this class's two fields, in that order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter and mCompanyParameterUtils in the fragment
   * are package-private rather than private.
   */
  public static void injectPresenter(BuildingDetailIntroFragment instance,
      HouseDetailBuildingInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCompanyParameterUtils(BuildingDetailIntroFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
