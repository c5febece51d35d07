/*
 * Fills the injected fields of ServiceDynamicFragment from three providers. injectMembers first
 * hands the child-fragment injector to FrameFragment's injector, then assigns the adapter and the
 * presenter straight into the fragment's package-visible fields. A provider is queried on every
 * injectMembers call, so the provider's scoping decides whether fragments share an instance.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ServiceDynamicAdapter;
import com.solvidor.datang.ui.module.house.presenter.ServiceDynamicPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceDynamicFragment_MembersInjector implements MembersInjector<ServiceDynamicFragment> {
  /**
   * Supplies the child-fragment injector that the FrameFragment base class receives.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceDynamicAdapter> mServiceDynamicAdapterProvider;

  private final Provider<ServiceDynamicPresenter> mDynamicPresenterProvider;

  public ServiceDynamicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceDynamicAdapter> mServiceDynamicAdapterProvider,
      Provider<ServiceDynamicPresenter> mDynamicPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mServiceDynamicAdapterProvider = mServiceDynamicAdapterProvider;
    this.mDynamicPresenterProvider = mDynamicPresenterProvider;
  }

  public static MembersInjector<ServiceDynamicFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceDynamicAdapter> mServiceDynamicAdapterProvider,
      Provider<ServiceDynamicPresenter> mDynamicPresenterProvider) {
    // Factory that only stores the three providers; nothing is fetched until injectMembers runs.
    return new ServiceDynamicFragment_MembersInjector(childFragmentInjectorProvider, mServiceDynamicAdapterProvider, mDynamicPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDynamicFragment instance) {
    // The base-class member is injected first, then this class's own fields, in the same order on
    // every call.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMServiceDynamicAdapter(instance, mServiceDynamicAdapterProvider.get());
    injectMDynamicPresenter(instance, mDynamicPresenterProvider.get());
  }

  /**
   * The static setters let a single field be assigned on its own; they work only because the
   * target fields are not private.
   */
  public static void injectMServiceDynamicAdapter(ServiceDynamicFragment instance,
      ServiceDynamicAdapter mServiceDynamicAdapter) {
    instance.mServiceDynamicAdapter = mServiceDynamicAdapter;
  }

  public static void injectMDynamicPresenter(ServiceDynamicFragment instance,
      ServiceDynamicPresenter mDynamicPresenter) {
    instance.mDynamicPresenter = mDynamicPresenter;
  }
}
