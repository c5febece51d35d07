/*
 * Sets the presenter and adapter fields of a FootPrintFragment, plus the child fragment injector,
 * from three providers. injectMembers takes one value from each provider on every call. The child
 * injector goes through FrameFragment_MembersInjector and the two fragment fields through the
 * static setters, which are plain assignments. create only wraps the constructor.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.FootPrintAdapter;
import com.solvidor.datang.ui.module.house.presenter.FootPrintListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FootPrintFragment_MembersInjector implements MembersInjector<FootPrintFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider;

  /**
   * get() on this provider runs once for each injectMembers call, so whether several fragments
   * share one adapter depends on the provider's scope.
   */
  private final Provider<FootPrintAdapter> footPrintAdapterProvider;

  public FootPrintFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider,
      Provider<FootPrintAdapter> footPrintAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.footPrintListFragmentPresenterProvider = footPrintListFragmentPresenterProvider;
    this.footPrintAdapterProvider = footPrintAdapterProvider;
  }

  public static MembersInjector<FootPrintFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FootPrintListFragmentPresenter> footPrintListFragmentPresenterProvider,
      Provider<FootPrintAdapter> footPrintAdapterProvider) {
    return new FootPrintFragment_MembersInjector(childFragmentInjectorProvider, footPrintListFragmentPresenterProvider, footPrintAdapterProvider);
  }

  /**
   * The base-class field is set first and the fragment's own two fields follow; the setters do not
   * read one another, so the order does not change the result.
   */
  @Override
  public void injectMembers(FootPrintFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFootPrintListFragmentPresenter(instance, footPrintListFragmentPresenterProvider.get());
    injectFootPrintAdapter(instance, footPrintAdapterProvider.get());
  }

  /**
   * No null check is done here, so a null presenter from the provider is stored as it is; the
   * field is reached from this class, so it cannot be private.
   */
  public static void injectFootPrintListFragmentPresenter(FootPrintFragment instance,
      FootPrintListFragmentPresenter footPrintListFragmentPresenter) {
    instance.footPrintListFragmentPresenter = footPrintListFragmentPresenter;
  }

  /**
   * Like the presenter setter, this is a plain assignment and can also be used alone to replace
   * just the adapter.
   */
  public static void injectFootPrintAdapter(FootPrintFragment instance,
      FootPrintAdapter footPrintAdapter) {
    instance.footPrintAdapter = footPrintAdapter;
  }
}
