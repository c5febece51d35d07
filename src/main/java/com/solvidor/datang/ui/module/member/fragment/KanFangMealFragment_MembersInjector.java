/*
 * Injects a KanFangMealFragment's dependencies from three Dagger providers that are stored at
 * construction or through create. injectMembers pulls one value from each provider when it runs
 * and assigns them in a fixed order: the base FrameFragment's child fragment injector first, then
 * the presenter, then the list adapter. The two static setters write the fragment's
 * package-visible fields directly, so a caller holding ready-made objects can use them without a
 * provider.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.KanFangMealAdapter;
import com.solvidor.datang.ui.module.member.presenter.KanFangMealPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KanFangMealFragment_MembersInjector implements MembersInjector<KanFangMealFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KanFangMealPresenter> mealPresenterProvider;

  private final Provider<KanFangMealAdapter> adapterProvider;

  public KanFangMealFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangMealPresenter> mealPresenterProvider,
      Provider<KanFangMealAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mealPresenterProvider = mealPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<KanFangMealFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KanFangMealPresenter> mealPresenterProvider,
      Provider<KanFangMealAdapter> adapterProvider) {
    return new KanFangMealFragment_MembersInjector(
        childFragmentInjectorProvider, mealPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(KanFangMealFragment instance) {
    // Delegates the inherited field to the base class's injector and sets it before this
    // fragment's own fields. Every call to injectMembers asks each provider again, so the scope of
    // each provider's binding decides whether an instance is shared.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMealPresenter(instance, mealPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMealPresenter(
      KanFangMealFragment instance, KanFangMealPresenter mealPresenter) {
    instance.mealPresenter = mealPresenter;
  }

  public static void injectAdapter(
      KanFangMealFragment instance, KanFangMealAdapter adapter) {
    instance.adapter = adapter;
  }
}
