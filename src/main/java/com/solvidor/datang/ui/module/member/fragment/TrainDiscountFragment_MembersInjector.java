/*
 * Fills the injected fields of a TrainDiscountFragment from three providers. injectMembers takes
 * one instance from each provider in a fixed order: first the base class's child-fragment injector
 * through FrameFragment_MembersInjector, then the presenter, then the list adapter. The static
 * inject methods assign the package-visible fields directly, which is why those fields in the
 * fragment cannot be private. This must run before the fragment's onViewCreated, which uses the
 * presenter and the adapter.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.DiscountListAdapter;
import com.solvidor.datang.ui.module.member.presenter.TrainDiscountPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainDiscountFragment_MembersInjector implements MembersInjector<TrainDiscountFragment> {
  /**
   * Providers are stored rather than the instances, so a fresh get happens at each injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrainDiscountPresenter> presenterProvider;

  private final Provider<DiscountListAdapter> discountListAdapterProvider;

  public TrainDiscountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrainDiscountPresenter> presenterProvider,
      Provider<DiscountListAdapter> discountListAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.discountListAdapterProvider = discountListAdapterProvider;
  }

  public static MembersInjector<TrainDiscountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrainDiscountPresenter> presenterProvider,
      Provider<DiscountListAdapter> discountListAdapterProvider) {
    return new TrainDiscountFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, discountListAdapterProvider);
  }

  @Override
  public void injectMembers(TrainDiscountFragment instance) {
    // The base-class member is injected before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDiscountListAdapter(instance, discountListAdapterProvider.get());
  }

  /**
   * Static so other injectors can set this single field without building a full injector.
   */
  public static void injectPresenter(TrainDiscountFragment instance,
      TrainDiscountPresenter presenter) {
    // A plain field write; it works only because the target field is package-private in the same
    // package.
    instance.presenter = presenter;
  }

  public static void injectDiscountListAdapter(TrainDiscountFragment instance,
      DiscountListAdapter discountListAdapter) {
    instance.discountListAdapter = discountListAdapter;
  }
}
