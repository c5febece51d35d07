/*
 * Fills the dependency fields of RoleRankFragment from four providers: the child fragment
 * injector, the presenter, the adapter and the organization helper. The static inject methods
 * write the package-visible fields directly, so those fields must not become private.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.RoleRankAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.RoleRankPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoleRankFragment_MembersInjector implements MembersInjector<RoleRankFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RoleRankPresenter> mRoleRankPresenterProvider;

  private final Provider<RoleRankAdapter> mRoleRankAdapterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the providers. Nothing is fetched until injectMembers runs.
   */
  public RoleRankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleRankPresenter> mRoleRankPresenterProvider,
      Provider<RoleRankAdapter> mRoleRankAdapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRoleRankPresenterProvider = mRoleRankPresenterProvider;
    this.mRoleRankAdapterProvider = mRoleRankAdapterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<RoleRankFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RoleRankPresenter> mRoleRankPresenterProvider,
      Provider<RoleRankAdapter> mRoleRankAdapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new RoleRankFragment_MembersInjector(
        childFragmentInjectorProvider,
        mRoleRankPresenterProvider,
        mRoleRankAdapterProvider,
        mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(RoleRankFragment instance) {
    // The base FrameFragment's child injector is set first, and the three fields of this class
    // follow. Each injection calls get() once on every provider, so the provider's scope decides
    // whether instances are shared between fragments.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMRoleRankPresenter(instance, mRoleRankPresenterProvider.get());
    injectMRoleRankAdapter(instance, mRoleRankAdapterProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMRoleRankPresenter(RoleRankFragment instance,
      RoleRankPresenter mRoleRankPresenter) {
    instance.mRoleRankPresenter = mRoleRankPresenter;
  }

  public static void injectMRoleRankAdapter(RoleRankFragment instance,
      RoleRankAdapter mRoleRankAdapter) {
    instance.mRoleRankAdapter = mRoleRankAdapter;
  }

  public static void injectMNormalOrgUtils(RoleRankFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
