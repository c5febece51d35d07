/*
 * Fills the dependencies of the other-houses fragment from three providers. injectMembers pulls
 * one value from each provider per call. It sets the child fragment injector, which belongs to the
 * base fragment, then the list adapter, then the presenter. The static setters let each field be
 * set on its own.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoOtherPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoOtherFragment_MembersInjector implements MembersInjector<HouseSoSoOtherFragment> {
  /**
   * Supplies the base fragment's child injector rather than a field declared in the other-houses
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider;

  private final Provider<HouseSoSoOtherPresenter> mPresenterProvider;

  public HouseSoSoOtherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
      Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseSoSoListIntroAdapterProvider = mHouseSoSoListIntroAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseSoSoOtherFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
      Provider<HouseSoSoOtherPresenter> mPresenterProvider) {
    // Static factory that only wraps the three providers in a new injector.
    return new HouseSoSoOtherFragment_MembersInjector(
        childFragmentInjectorProvider, mHouseSoSoListIntroAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseSoSoOtherFragment instance) {
    // The base-class field is set through the base fragment's injector, because this class only
    // sets fields declared in the other-houses fragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHouseSoSoListIntroAdapter(instance, mHouseSoSoListIntroAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMHouseSoSoListIntroAdapter(HouseSoSoOtherFragment instance,
      HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter) {
    // This is a plain field write. It works because the field is package-private and this class is
    // in the same package.
    instance.mHouseSoSoListIntroAdapter = mHouseSoSoListIntroAdapter;
  }

  public static void injectMPresenter(HouseSoSoOtherFragment instance,
      HouseSoSoOtherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
