/*
 * Fills the injectable fields of a KanFangCompactFragment from three Dagger providers. The
 * constructor, or the static create factory, only stores the providers. injectMembers calls get()
 * on each provider at injection time and passes the results to the static setters: first the child
 * fragment injector through FrameFragment_MembersInjector, then the presenter, then the adapter.
 * The static setters assign the fragment's package-visible fields directly, so they can also be
 * called on their own with ready-made values.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.KanFangCompactAdapter;
import com.solvidor.datang.ui.module.member.presenter.KanFangCompactPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KanFangCompactFragment_MembersInjector implements MembersInjector<KanFangCompactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KanFangCompactPresenter> mealPresenterProvider;

  private final Provider<KanFangCompactAdapter> adapterProvider;

  public KanFangCompactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangCompactPresenter> mealPresenterProvider,
      Provider<KanFangCompactAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mealPresenterProvider = mealPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<KanFangCompactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangCompactPresenter> mealPresenterProvider,
      Provider<KanFangCompactAdapter> adapterProvider) {
    return new KanFangCompactFragment_MembersInjector(
        childFragmentInjectorProvider, mealPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(KanFangCompactFragment instance) {
    // The base-class field is set before this class's own two fields. Each provider is queried
    // again on every injectMembers call, and whether that gives a new object depends on how the
    // provider is bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMealPresenter(instance, mealPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMealPresenter(
      KanFangCompactFragment instance, KanFangCompactPresenter mealPresenter) {
    instance.mealPresenter = mealPresenter;
  }

  public static void injectAdapter(
      KanFangCompactFragment instance, KanFangCompactAdapter adapter) {
    instance.adapter = adapter;
  }
}
