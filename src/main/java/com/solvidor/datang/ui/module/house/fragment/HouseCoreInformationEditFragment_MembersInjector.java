/*
 * Fills the injectable fields of HouseCoreInformationEditFragment from three providers: the child
 * fragment injector through FrameBottomSheetFragment_MembersInjector, then the edit presenter,
 * then the phone list adapter. Each injectMembers call asks every provider for a value at that
 * moment. The public static helpers write the package-private fields directly, so each can also be
 * used on its own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseCoreInfomationEditPhoneAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseCoreInfoEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseCoreInformationEditFragment_MembersInjector implements MembersInjector<HouseCoreInformationEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the value that injectMembers stores in mHouseCoreInfoEditPresenter.
   */
  private final Provider<HouseCoreInfoEditPresenter> mHouseCoreInfoEditPresenterProvider;

  /**
   * Supplies the adapter. Its field name, spelling included, must match the target class's field
   * for the direct write below to compile.
   */
  private final Provider<HouseCoreInfomationEditPhoneAdapter> mHouseCoreInfomationEditPhoneAdapterProvider;

  /**
   * Keeps the three providers without calling them; resolution waits until injectMembers.
   */
  public HouseCoreInformationEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseCoreInfoEditPresenter> mHouseCoreInfoEditPresenterProvider,
      Provider<HouseCoreInfomationEditPhoneAdapter> mHouseCoreInfomationEditPhoneAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseCoreInfoEditPresenterProvider = mHouseCoreInfoEditPresenterProvider;
    this.mHouseCoreInfomationEditPhoneAdapterProvider = mHouseCoreInfomationEditPhoneAdapterProvider;
  }

  public static MembersInjector<HouseCoreInformationEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseCoreInfoEditPresenter> mHouseCoreInfoEditPresenterProvider,
      Provider<HouseCoreInfomationEditPhoneAdapter> mHouseCoreInfomationEditPhoneAdapterProvider) {
    return new HouseCoreInformationEditFragment_MembersInjector(childFragmentInjectorProvider, mHouseCoreInfoEditPresenterProvider, mHouseCoreInfomationEditPhoneAdapterProvider);
  }

  @Override
  public void injectMembers(HouseCoreInformationEditFragment instance) {
    // Base-class injection comes first, then the presenter and the adapter, and the providers are
    // asked for values in that same order.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHouseCoreInfoEditPresenter(instance, mHouseCoreInfoEditPresenterProvider.get());
    injectMHouseCoreInfomationEditPhoneAdapter(instance, mHouseCoreInfomationEditPhoneAdapterProvider.get());
  }

  public static void injectMHouseCoreInfoEditPresenter(HouseCoreInformationEditFragment instance,
      HouseCoreInfoEditPresenter mHouseCoreInfoEditPresenter) {
    // A direct assignment; no null check is made on the presenter passed in.
    instance.mHouseCoreInfoEditPresenter = mHouseCoreInfoEditPresenter;
  }

  public static void injectMHouseCoreInfomationEditPhoneAdapter(
      HouseCoreInformationEditFragment instance,
      HouseCoreInfomationEditPhoneAdapter mHouseCoreInfomationEditPhoneAdapter) {
    // A direct assignment like the presenter's; a null adapter would be stored as is.
    instance.mHouseCoreInfomationEditPhoneAdapter = mHouseCoreInfomationEditPhoneAdapter;
  }
}
