/*
 * Injects the dependencies of an OrganizationFrameworkFragment from two Providers. injectMembers
 * first sets the child fragment injector through the base class's injector, then assigns the
 * presenter field. Each injection calls get() again on both providers, so whether repeated
 * injections share instances depends on how the providers are scoped.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers; it keeps no state about the fragments it has injected, so a single
 * instance can inject many fragments.
 */
public final class OrganizationFrameworkFragment_MembersInjector implements MembersInjector<OrganizationFrameworkFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrganizationFrameworkFragmentPresenter> mFragmentPresenterProvider;

  /**
   * The providers are stored unchanged and are not queried until injectMembers runs.
   */
  public OrganizationFrameworkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrganizationFrameworkFragmentPresenter> mFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFragmentPresenterProvider = mFragmentPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<OrganizationFrameworkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrganizationFrameworkFragmentPresenter> mFragmentPresenterProvider) {
    return new OrganizationFrameworkFragment_MembersInjector(childFragmentInjectorProvider, mFragmentPresenterProvider);
  }

  /**
   * Base-class members are injected before the subclass's own field, matching the order of the
   * class hierarchy.
   */
  @Override
  public void injectMembers(OrganizationFrameworkFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMFragmentPresenter(instance, mFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mFragmentPresenter must remain accessible from this package; a
   * null presenter is stored as is.
   */
  public static void injectMFragmentPresenter(OrganizationFrameworkFragment instance,
      OrganizationFrameworkFragmentPresenter mFragmentPresenter) {
    instance.mFragmentPresenter = mFragmentPresenter;
  }
}
