/*
 * Fills BuildingHouseFragment's @Inject fields as a Dagger MembersInjector, using one Provider per
 * field. injectMembers first sets the child fragment injector that belongs to the FrameFragment
 * parent, then the presenter, the three adapters and CompanyParameterUtils. Each injection calls
 * get() on every provider, so whether instances are shared depends on how they are bound. The
 * static inject methods assign package-visible fields directly, which is why this class shares the
 * fragment's package.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingFloorAdapter;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingHouseAdapter;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingHouseUnitAdapter;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingHousePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingHouseFragment_MembersInjector implements MembersInjector<BuildingHouseFragment> {
  /**
   * Passed to FrameFragment_MembersInjector, because the field it fills is declared on the parent
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingHousePresenter> mBuildingHousePresenterProvider;

  private final Provider<BuildingFloorAdapter> mBuildingFloorAdapterProvider;

  private final Provider<BuildingHouseAdapter> mBuildingHouseAdapterProvider;

  private final Provider<BuildingHouseUnitAdapter> mBuildingHouseUnitAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BuildingHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingHousePresenter> mBuildingHousePresenterProvider,
      Provider<BuildingFloorAdapter> mBuildingFloorAdapterProvider,
      Provider<BuildingHouseAdapter> mBuildingHouseAdapterProvider,
      Provider<BuildingHouseUnitAdapter> mBuildingHouseUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mBuildingHousePresenterProvider = mBuildingHousePresenterProvider;
    this.mBuildingFloorAdapterProvider = mBuildingFloorAdapterProvider;
    this.mBuildingHouseAdapterProvider = mBuildingHouseAdapterProvider;
    this.mBuildingHouseUnitAdapterProvider = mBuildingHouseUnitAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<BuildingHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingHousePresenter> mBuildingHousePresenterProvider,
      Provider<BuildingFloorAdapter> mBuildingFloorAdapterProvider,
      Provider<BuildingHouseAdapter> mBuildingHouseAdapterProvider,
      Provider<BuildingHouseUnitAdapter> mBuildingHouseUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingHouseFragment_MembersInjector(childFragmentInjectorProvider, mBuildingHousePresenterProvider, mBuildingFloorAdapterProvider, mBuildingHouseAdapterProvider, mBuildingHouseUnitAdapterProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Must run before onViewCreated, which uses the presenter and adapters at once. The parent's
   * field is set before this class's own fields.
   */
  @Override
  public void injectMembers(BuildingHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMBuildingHousePresenter(instance, mBuildingHousePresenterProvider.get());
    injectMBuildingFloorAdapter(instance, mBuildingFloorAdapterProvider.get());
    injectMBuildingHouseAdapter(instance, mBuildingHouseAdapterProvider.get());
    injectMBuildingHouseUnitAdapter(instance, mBuildingHouseUnitAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter can also be called on its own; it assigns the field with no checks.
   */
  public static void injectMBuildingHousePresenter(BuildingHouseFragment instance,
      BuildingHousePresenter mBuildingHousePresenter) {
    instance.mBuildingHousePresenter = mBuildingHousePresenter;
  }

  public static void injectMBuildingFloorAdapter(BuildingHouseFragment instance,
      BuildingFloorAdapter mBuildingFloorAdapter) {
    instance.mBuildingFloorAdapter = mBuildingFloorAdapter;
  }

  public static void injectMBuildingHouseAdapter(BuildingHouseFragment instance,
      BuildingHouseAdapter mBuildingHouseAdapter) {
    instance.mBuildingHouseAdapter = mBuildingHouseAdapter;
  }

  public static void injectMBuildingHouseUnitAdapter(BuildingHouseFragment instance,
      BuildingHouseUnitAdapter mBuildingHouseUnitAdapter) {
    instance.mBuildingHouseUnitAdapter = mBuildingHouseUnitAdapter;
  }

  public static void injectMCompanyParameterUtils(BuildingHouseFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
