/*
 * Fills the injectable fields of a NewBuildCustListFragment from four Dagger providers. The
 * providers are fixed when the object is built, either by the constructor or by create. Each
 * injectMembers call takes one value from every provider and writes it onto the fragment. The
 * base-class child-fragment injector is set first through FrameFragment_MembersInjector. The
 * presenter, adapter and session helper follow through the static helpers, which assign the
 * package-visible fields directly.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustListAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildCustListFragment_MembersInjector implements MembersInjector<NewBuildCustListFragment> {
  /**
   * Supplies the injector stored on the FrameFragment base; setting it is delegated to the base
   * class's own injector rather than done here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewBuildCustListPresenter> mPresenterProvider;

  private final Provider<NewBuildCustListAdapter> mAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  public NewBuildCustListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildCustListPresenter> mPresenterProvider,
      Provider<NewBuildCustListAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static counterpart of the constructor, handing back the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<NewBuildCustListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildCustListPresenter> mPresenterProvider,
      Provider<NewBuildCustListAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new NewBuildCustListFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPresenterProvider,
        mAdapterProvider,
        mSessionHelperProvider);
  }

  @Override
  public void injectMembers(NewBuildCustListFragment instance) {
    // The inherited field is filled before the subclass fields; if a provider's get throws, fields
    // assigned earlier in this method stay set and later ones stay unset.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Whether each get returns a new or a shared instance depends on the provider's scope, not on
    // this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * The static helpers can set a single field on their own, without a full injectMembers pass;
   * they store the value as given, null included.
   */
  public static void injectMPresenter(
      NewBuildCustListFragment instance, NewBuildCustListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      NewBuildCustListFragment instance, NewBuildCustListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSessionHelper(
      NewBuildCustListFragment instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
