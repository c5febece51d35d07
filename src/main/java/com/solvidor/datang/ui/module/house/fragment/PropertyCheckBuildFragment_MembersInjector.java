/*
 * Implements Dagger's MembersInjector for PropertyCheckBuildFragment, filling three fields from
 * the providers passed in. injectMembers sets the child fragment injector inherited from
 * FrameFragment first, then the presenter, then the adapter, calling get() on each provider once
 * per call. The static inject methods write the fragment's fields directly, so those fields must
 * stay non-private and visible from this package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.PropertyCheckBuildAdapter;
import com.solvidor.datang.ui.module.house.presenter.PropertyCheckBuildPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyCheckBuildFragment_MembersInjector implements MembersInjector<PropertyCheckBuildFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that FrameFragment_MembersInjector stores on the base
   * FrameFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PropertyCheckBuildPresenter> mPresenterProvider;

  private final Provider<PropertyCheckBuildAdapter> mPropertyCheckBuildAdapterProvider;

  public PropertyCheckBuildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PropertyCheckBuildPresenter> mPresenterProvider,
      Provider<PropertyCheckBuildAdapter> mPropertyCheckBuildAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPropertyCheckBuildAdapterProvider = mPropertyCheckBuildAdapterProvider;
  }

  public static MembersInjector<PropertyCheckBuildFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PropertyCheckBuildPresenter> mPresenterProvider,
      Provider<PropertyCheckBuildAdapter> mPropertyCheckBuildAdapterProvider) {
    // The create factory only wraps the three providers; nothing is resolved until injectMembers
    // runs.
    return new PropertyCheckBuildFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mPropertyCheckBuildAdapterProvider);
  }

  @Override
  public void injectMembers(PropertyCheckBuildFragment instance) {
    // The inherited field is set before the fragment's own fields, matching the class hierarchy
    // from the base class down.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPropertyCheckBuildAdapter(instance, mPropertyCheckBuildAdapterProvider.get());
  }

  /**
   * Can be used to set the presenter alone, for example in a test, without going through the
   * providers.
   */
  public static void injectMPresenter(PropertyCheckBuildFragment instance, PropertyCheckBuildPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPropertyCheckBuildAdapter(PropertyCheckBuildFragment instance,
      PropertyCheckBuildAdapter mPropertyCheckBuildAdapter) {
    instance.mPropertyCheckBuildAdapter = mPropertyCheckBuildAdapter;
  }
}
