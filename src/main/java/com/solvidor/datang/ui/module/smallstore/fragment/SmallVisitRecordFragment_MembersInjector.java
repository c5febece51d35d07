/*
 * Sets the injected members of SmallVisitRecordFragment from three providers. injectMembers first
 * hands the child fragment injector to the base fragment's injector, then assigns the adapter and
 * then the presenter. The static setters can also be called alone, and they work only because the
 * fragment's fields are package-private and this class shares its package.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallVisitRecordAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallVisitRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallVisitRecordFragment_MembersInjector
    implements MembersInjector<SmallVisitRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmallVisitRecordAdapter> adapterProvider;

  private final Provider<SmallVisitRecordPresenter> presenterProvider;

  public SmallVisitRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallVisitRecordAdapter> adapterProvider,
      Provider<SmallVisitRecordPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Works the same as the constructor; the providers are stored and not queried until
   * injectMembers runs.
   */
  public static MembersInjector<SmallVisitRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallVisitRecordAdapter> adapterProvider,
      Provider<SmallVisitRecordPresenter> presenterProvider) {
    return new SmallVisitRecordFragment_MembersInjector(
        childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmallVisitRecordFragment instance) {
    // Each injection calls get on every provider, so whether instances are shared depends on the
    // providers' scopes.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      SmallVisitRecordFragment instance, SmallVisitRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      SmallVisitRecordFragment instance, SmallVisitRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
