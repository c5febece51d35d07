/*
 * Dagger members injector that fills AboutTheRecordFragment's injected fields from three
 * providers. injectMembers first sets the child fragment injector through the base class's
 * injector, then the adapter, then the presenter. It calls get() on each provider once per
 * injection. The static inject methods write straight to package-private fields, which is why this
 * class sits in the fragment's package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.AboutTheRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.AboutTheRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutTheRecordFragment_MembersInjector implements MembersInjector<AboutTheRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AboutTheRecordAdapter> adapterProvider;

  private final Provider<AboutTheRecordPresenter> presenterProvider;

  public AboutTheRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AboutTheRecordAdapter> adapterProvider,
      Provider<AboutTheRecordPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<AboutTheRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AboutTheRecordAdapter> adapterProvider,
      Provider<AboutTheRecordPresenter> presenterProvider) {
    return new AboutTheRecordFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutTheRecordFragment instance) {
    // The base FrameFragment field is set before this class's own fields, so fields are filled
    // superclass first.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets only the adapter field; it can be called without a full injectMembers pass.
   */
  public static void injectAdapter(AboutTheRecordFragment instance, AboutTheRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AboutTheRecordFragment instance,
      AboutTheRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
