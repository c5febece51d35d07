/*
 * Supplies a SmallStoreListFragment with four dependencies taken from providers. The first is the
 * child-fragment injector from its FrameFragment base. The other three are a list presenter, a
 * list adapter and a ShareUtils instance, each written directly into a field of the fragment.
 * injectMembers sets the base-class field first, then the presenter, the adapter and the share
 * helper. The static inject methods let other code set one field at a time without building this
 * injector.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreListPresenter;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreListFragment_MembersInjector implements MembersInjector<SmallStoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmallStoreListPresenter> smallStoreListPresenterProvider;

  private final Provider<SmallStoreListAdapter> smallStoreListAdapterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public SmallStoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreListPresenter> smallStoreListPresenterProvider,
      Provider<SmallStoreListAdapter> smallStoreListAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.smallStoreListPresenterProvider = smallStoreListPresenterProvider;
    this.smallStoreListAdapterProvider = smallStoreListAdapterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<SmallStoreListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreListPresenter> smallStoreListPresenterProvider,
      Provider<SmallStoreListAdapter> smallStoreListAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new SmallStoreListFragment_MembersInjector(childFragmentInjectorProvider, smallStoreListPresenterProvider, smallStoreListAdapterProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(SmallStoreListFragment instance) {
    // Each get() asks its provider anew. Whether two fragments share a presenter or an adapter
    // therefore depends on how those providers behave, not on this class.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSmallStoreListPresenter(instance, smallStoreListPresenterProvider.get());
    injectSmallStoreListAdapter(instance, smallStoreListAdapterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * These static setters do no checking: whatever is passed, including null, is stored as is and
   * replaces any earlier value.
   */
  public static void injectSmallStoreListPresenter(SmallStoreListFragment instance,
      SmallStoreListPresenter smallStoreListPresenter) {
    instance.smallStoreListPresenter = smallStoreListPresenter;
  }

  public static void injectSmallStoreListAdapter(SmallStoreListFragment instance,
      SmallStoreListAdapter smallStoreListAdapter) {
    instance.smallStoreListAdapter = smallStoreListAdapter;
  }

  public static void injectShareUtils(SmallStoreListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
