/*
 * Fills the dependency fields of an OrganizationTreeFragment from five javax.inject providers that
 * are held from construction onward. injectMembers first passes the child-fragment injector to
 * FrameFragment_MembersInjector for the base-class field. It then assigns the presenter, the
 * indicator adapter, the user-list adapter and the session helper through the static setters
 * below. Each setter writes exactly one field, so a caller can also set a single dependency on its
 * own.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.OrganizationUserListAdapter;
import com.solvidor.datang.ui.module.im.adapter.TreeFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.OrganizationTreePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrganizationTreeFragment_MembersInjector implements MembersInjector<OrganizationTreeFragment> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrganizationTreePresenter> mTreePresenterProvider;

  private final Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  public OrganizationTreeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrganizationTreePresenter> mTreePresenterProvider,
      Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTreePresenterProvider = mTreePresenterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mOrganizationUserListAdapterProvider = mOrganizationUserListAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory equal to the constructor. It adds no checks, so a null provider fails only
   * later, when injectMembers calls get() on it.
   */
  public static MembersInjector<OrganizationTreeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrganizationTreePresenter> mTreePresenterProvider,
      Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new OrganizationTreeFragment_MembersInjector(childFragmentInjectorProvider, mTreePresenterProvider, mIndicatorAdapterProvider, mOrganizationUserListAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(OrganizationTreeFragment instance) {
    // The inherited FrameFragment field is set through its own injector before the fragment's four
    // fields. get() is called again on every provider on each injectMembers call, so whether
    // fragments share an instance depends on how each provider is bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTreePresenter(instance, mTreePresenterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMOrganizationUserListAdapter(instance, mOrganizationUserListAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * These setters write the target fields directly, so those fields cannot be private and are
   * reached from this same package.
   */
  public static void injectMTreePresenter(OrganizationTreeFragment instance,
      OrganizationTreePresenter mTreePresenter) {
    instance.mTreePresenter = mTreePresenter;
  }

  public static void injectMIndicatorAdapter(OrganizationTreeFragment instance,
      TreeFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMOrganizationUserListAdapter(OrganizationTreeFragment instance,
      OrganizationUserListAdapter mOrganizationUserListAdapter) {
    instance.mOrganizationUserListAdapter = mOrganizationUserListAdapter;
  }

  public static void injectMSessionHelper(OrganizationTreeFragment instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
