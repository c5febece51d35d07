/*
 * Fills the injected fields of a MyTraceFragment from three providers. injectMembers first sets
 * the child fragment injector through FrameFragment_MembersInjector, then the presenter, then the
 * adapter, taking each value from its provider's get. The static inject methods write straight
 * into the fragment's package-visible fields, so they can also set one field on its own.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.sign.adapter.TracesAdapter;
import com.solvidor.datang.ui.module.sign.presenter.SignTracePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyTraceFragment_MembersInjector implements MembersInjector<MyTraceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call asks them again for a
   * presenter and adapter.
   */
  private final Provider<SignTracePresenter> signTracePresenterProvider;

  private final Provider<TracesAdapter> mTracesAdapterProvider;

  public MyTraceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignTracePresenter> signTracePresenterProvider,
      Provider<TracesAdapter> mTracesAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.signTracePresenterProvider = signTracePresenterProvider;
    this.mTracesAdapterProvider = mTracesAdapterProvider;
  }

  public static MembersInjector<MyTraceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignTracePresenter> signTracePresenterProvider,
      Provider<TracesAdapter> mTracesAdapterProvider) {
    return new MyTraceFragment_MembersInjector(
        childFragmentInjectorProvider, signTracePresenterProvider, mTracesAdapterProvider);
  }

  @Override
  public void injectMembers(MyTraceFragment instance) {
    // Superclass fields are filled first, then the two fields declared on MyTraceFragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSignTracePresenter(instance, signTracePresenterProvider.get());
    injectMTracesAdapter(instance, mTracesAdapterProvider.get());
  }

  /**
   * Writes directly to the package-visible field, which is why this class shares the fragment's
   * package.
   */
  public static void injectSignTracePresenter(MyTraceFragment instance,
      SignTracePresenter signTracePresenter) {
    instance.signTracePresenter = signTracePresenter;
  }

  public static void injectMTracesAdapter(MyTraceFragment instance, TracesAdapter mTracesAdapter) {
    instance.mTracesAdapter = mTracesAdapter;
  }
}
