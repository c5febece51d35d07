/*
 * Fills VoiceLogFragmentForTrack's injected fields from three providers. injectMembers first sets
 * the child fragment injector through FrameFragment_MembersInjector, then the presenter, then the
 * adapter, calling get on each provider once for each injection. The static inject methods write
 * the fragment's package-private fields directly, so this class has to stay in the fragment's
 * package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.VoiceLogTrackAdapter;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogTrackPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VoiceLogFragmentForTrack_MembersInjector implements MembersInjector<VoiceLogFragmentForTrack> {
  /**
   * One provider per injected field; they are stored by the constructor and read only in
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<VoiceLogTrackPresenter> presenterProvider;
  private final Provider<VoiceLogTrackAdapter> adapterProvider;

  public VoiceLogFragmentForTrack_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VoiceLogTrackPresenter> presenterProvider,
      Provider<VoiceLogTrackAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<VoiceLogFragmentForTrack> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VoiceLogTrackPresenter> presenterProvider,
      Provider<VoiceLogTrackAdapter> adapterProvider) {
    return new VoiceLogFragmentForTrack_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VoiceLogFragmentForTrack instance) {
    // The base class field is set first, then the two fields of this fragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      VoiceLogFragmentForTrack instance,
      VoiceLogTrackPresenter presenter) {
    // Plain field assignment; it needs the fragment's presenter field to stay package-private.
    instance.presenter = presenter;
  }

  public static void injectAdapter(VoiceLogFragmentForTrack instance, VoiceLogTrackAdapter adapter) {
    // Same direct assignment for the adapter field.
    instance.adapter = adapter;
  }
}
