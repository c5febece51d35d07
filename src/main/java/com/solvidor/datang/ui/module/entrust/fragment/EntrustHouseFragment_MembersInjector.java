/*
 * Fills the four injected members of an EntrustHouseFragment from providers captured by the
 * constructor or create. injectMembers asks each provider for a value on every call and assigns
 * them in a fixed order: the child fragment injector through FrameFragment's own step, then the
 * adapter, the presenter and the session helper. The static inject methods write the fields
 * directly, so adapter, presenter and sessionHelper in the fragment must stay visible within this
 * package.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustHouseAdapter;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustHousePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustHouseFragment_MembersInjector
    implements MembersInjector<EntrustHouseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustHouseAdapter> adapterProvider;

  private final Provider<EntrustHousePresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public EntrustHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustHouseAdapter> adapterProvider,
      Provider<EntrustHousePresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static MembersInjector<EntrustHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustHouseAdapter> adapterProvider,
      Provider<EntrustHousePresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new EntrustHouseFragment_MembersInjector(
        childFragmentInjectorProvider,
        adapterProvider,
        presenterProvider,
        sessionHelperProvider);
  }

  @Override
  public void injectMembers(EntrustHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // If injectMembers runs again and the provider returns a different adapter, the fragment's
    // subscribedAdapter check fails and onViewCreated subscribes the new adapter's click streams.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  public static void injectAdapter(EntrustHouseFragment instance, EntrustHouseAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      EntrustHouseFragment instance, EntrustHousePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionHelper(
      EntrustHouseFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
