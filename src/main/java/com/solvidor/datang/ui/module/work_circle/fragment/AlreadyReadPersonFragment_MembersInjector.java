/*
 * Fills the injected members of an AlreadyReadPersonFragment. injectMembers first hands the
 * child-fragment injector to the FrameFragment base class, then sets the adapter and the presenter
 * from their providers. The static setters assign the fragment's package-private fields directly,
 * which is why those fields cannot be private.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.VisiblePersonAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.AlreadyReadPersonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlreadyReadPersonFragment_MembersInjector implements MembersInjector<AlreadyReadPersonFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VisiblePersonAdapter> mAdapterProvider;

  private final Provider<AlreadyReadPersonPresenter> mPresenterProvider;

  public AlreadyReadPersonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VisiblePersonAdapter> mAdapterProvider,
      Provider<AlreadyReadPersonPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<AlreadyReadPersonFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VisiblePersonAdapter> mAdapterProvider,
      Provider<AlreadyReadPersonPresenter> mPresenterProvider) {
    return new AlreadyReadPersonFragment_MembersInjector(
        childFragmentInjectorProvider, mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AlreadyReadPersonFragment instance) {
    // The base class's member is set before the subclass's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Each get() asks its provider for a value at injection time; whether that is a shared or a
    // new instance depends on the binding's scope.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Being public and static, it can also set mAdapter on its own, for example with a replacement
   * object.
   */
  public static void injectMAdapter(AlreadyReadPersonFragment instance,
      VisiblePersonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(AlreadyReadPersonFragment instance,
      AlreadyReadPersonPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
