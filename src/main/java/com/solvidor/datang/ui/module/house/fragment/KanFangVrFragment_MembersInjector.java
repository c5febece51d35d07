/*
 * Fills KanFangVrFragment's injected fields from three providers. injectMembers first sets the
 * child fragment injector through the FrameFragment injector, then the presenter, then the
 * consumption adapter, calling each provider's get once per injection. Whether instances are
 * shared between fragments depends on those providers. The static inject methods write the
 * package-visible fields directly.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.KanFangVrFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KanFangVrFragment_MembersInjector implements MembersInjector<KanFangVrFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KanFangVrFragmentPresenter> presenterProvider;

  private final Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider;

  public KanFangVrFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangVrFragmentPresenter> presenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.consumeParticularAdapterProvider = consumeParticularAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<KanFangVrFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangVrFragmentPresenter> presenterProvider,
      Provider<ConsumeParticularAdapter> consumeParticularAdapterProvider) {
    return new KanFangVrFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, consumeParticularAdapterProvider);
  }

  @Override
  public void injectMembers(KanFangVrFragment instance) {
    // The superclass field is filled first, before the fields KanFangVrFragment declares itself.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConsumeParticularAdapter(instance, consumeParticularAdapterProvider.get());
  }

  public static void injectPresenter(KanFangVrFragment instance,
      KanFangVrFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConsumeParticularAdapter(KanFangVrFragment instance,
      ConsumeParticularAdapter consumeParticularAdapter) {
    instance.consumeParticularAdapter = consumeParticularAdapter;
  }
}
