/*
 * Fills the injected fields of TakeLookRecordFragment from three providers. injectMembers first
 * hands the child-fragment injector to FrameFragment's injector, then assigns the adapter and the
 * presenter into the fragment's package-visible fields. A provider is queried on each call, so the
 * provider's scoping decides whether instances are shared.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.TakeLookRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.TakeLookRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeLookRecordFragment_MembersInjector implements MembersInjector<TakeLookRecordFragment> {
  /**
   * Supplies the child-fragment injector that the FrameFragment base class receives.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TakeLookRecordAdapter> takeLookRecordAdapterProvider;

  private final Provider<TakeLookRecordPresenter> takeLookRecordPresenterProvider;

  public TakeLookRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TakeLookRecordAdapter> takeLookRecordAdapterProvider,
      Provider<TakeLookRecordPresenter> takeLookRecordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.takeLookRecordAdapterProvider = takeLookRecordAdapterProvider;
    this.takeLookRecordPresenterProvider = takeLookRecordPresenterProvider;
  }

  public static MembersInjector<TakeLookRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TakeLookRecordAdapter> takeLookRecordAdapterProvider,
      Provider<TakeLookRecordPresenter> takeLookRecordPresenterProvider) {
    // Factory that only stores the providers; nothing is fetched until injectMembers runs.
    return new TakeLookRecordFragment_MembersInjector(childFragmentInjectorProvider, takeLookRecordAdapterProvider, takeLookRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TakeLookRecordFragment instance) {
    // The base-class member is injected before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTakeLookRecordAdapter(instance, takeLookRecordAdapterProvider.get());
    injectTakeLookRecordPresenter(instance, takeLookRecordPresenterProvider.get());
  }

  /**
   * The static setters allow single-field injection; they depend on the target fields not being
   * private.
   */
  public static void injectTakeLookRecordAdapter(TakeLookRecordFragment instance,
      TakeLookRecordAdapter takeLookRecordAdapter) {
    instance.takeLookRecordAdapter = takeLookRecordAdapter;
  }

  public static void injectTakeLookRecordPresenter(TakeLookRecordFragment instance,
      TakeLookRecordPresenter takeLookRecordPresenter) {
    instance.takeLookRecordPresenter = takeLookRecordPresenter;
  }
}
