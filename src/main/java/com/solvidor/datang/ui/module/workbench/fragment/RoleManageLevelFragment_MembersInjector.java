/*
 * Performs Dagger member injection for RoleManageLevelFragment. It takes three providers: the
 * child fragment injector inherited from FrameFragment, the presenter, and the list adapter.
 * injectMembers sets all three in a fixed order: first the child injector, through
 * FrameFragment_MembersInjector, then the presenter, then the adapter. The static setters write
 * the fragment's package-visible fields directly, so other code can set single members without an
 * injector instance.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.RoleManageLevelAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.RoleManageLevelPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoleManageLevelFragment_MembersInjector implements MembersInjector<RoleManageLevelFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RoleManageLevelPresenter> mPresenterProvider;

  private final Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider;

  public RoleManageLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleManageLevelPresenter> mPresenterProvider,
      Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRoleManageLevelAdapterProvider = mRoleManageLevelAdapterProvider;
  }

  public static MembersInjector<RoleManageLevelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleManageLevelPresenter> mPresenterProvider,
      Provider<RoleManageLevelAdapter> mRoleManageLevelAdapterProvider) {
    return new RoleManageLevelFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mRoleManageLevelAdapterProvider);
  }

  /**
   * Each provider's get is called once per injection, so every fragment instance receives the
   * objects the providers yield at that moment.
   */
  @Override
  public void injectMembers(RoleManageLevelFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRoleManageLevelAdapter(instance, mRoleManageLevelAdapterProvider.get());
  }

  /**
   * Writes the presenter field straight into the fragment.
   */
  public static void injectMPresenter(RoleManageLevelFragment instance,
      RoleManageLevelPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes the adapter field the same way.
   */
  public static void injectMRoleManageLevelAdapter(RoleManageLevelFragment instance,
      RoleManageLevelAdapter mRoleManageLevelAdapter) {
    instance.mRoleManageLevelAdapter = mRoleManageLevelAdapter;
  }
}
