/*
 * Fills the injected fields of FjdScopeFragment from three providers: first the child fragment
 * injector through the base class injector, then the presenter, then the adapter. The static
 * setters write the package-private fields directly, so those fields cannot be made private
 * without breaking this class.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameDialogFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.FjdScopeAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.FjdScopePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FjdScopeFragment_MembersInjector implements MembersInjector<FjdScopeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FjdScopePresenter> mPresenterProvider;

  private final Provider<FjdScopeAdapter> mAdapterProvider;

  public FjdScopeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FjdScopePresenter> mPresenterProvider,
      Provider<FjdScopeAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that only stores the three providers for later injection.
   */
  public static MembersInjector<FjdScopeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FjdScopePresenter> mPresenterProvider,
      Provider<FjdScopeAdapter> mAdapterProvider) {
    return new FjdScopeFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FjdScopeFragment instance) {
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(FjdScopeFragment instance, FjdScopePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(FjdScopeFragment instance, FjdScopeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
