/*
 * Fills the injected fields of BuildingUnitFragment from Dagger providers. The constructor and
 * create only keep the four providers. injectMembers then takes one instance from each provider
 * and assigns it: first the child fragment injector through FrameFragment's injector, then the
 * adapter, the company parameter utils and the permission utils. The static inject methods write
 * the fields directly, so those fields cannot be private in the fragment.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingUnitAdapter;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency, and the fragment itself never sees the providers.
 */
public final class BuildingUnitFragment_MembersInjector implements MembersInjector<BuildingUnitFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  public BuildingUnitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mBuildingUnitAdapterProvider = mBuildingUnitAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BuildingUnitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingUnitAdapter> mBuildingUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    return new BuildingUnitFragment_MembersInjector(
        childFragmentInjectorProvider,
        mBuildingUnitAdapterProvider,
        mCompanyParameterUtilsProvider,
        mBuildingUserPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingUnitFragment instance) {
    // The base class field is set through FrameFragment's own injector, so this class never
    // touches that field itself.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Each get() asks the provider for an instance at injection time. Whether that instance is new
    // or shared depends on the provider's scope.
    injectMBuildingUnitAdapter(instance, mBuildingUnitAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMBuildingUserPermissionUtils(instance, mBuildingUserPermissionUtilsProvider.get());
  }

  public static void injectMBuildingUnitAdapter(
      BuildingUnitFragment instance, BuildingUnitAdapter mBuildingUnitAdapter) {
    instance.mBuildingUnitAdapter = mBuildingUnitAdapter;
  }

  public static void injectMCompanyParameterUtils(
      BuildingUnitFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMBuildingUserPermissionUtils(
      BuildingUnitFragment instance, BuildingUserPermissionUtils mBuildingUserPermissionUtils) {
    instance.mBuildingUserPermissionUtils = mBuildingUserPermissionUtils;
  }
}
