/*
 * Dagger members injector for NewHouseListFragment: it holds one provider per injected dependency
 * and, in injectMembers, takes a value from each and writes it straight into the fragment's
 * fields. The base-class child fragment injector is set first through
 * FrameFragment_MembersInjector, then the presenter, list adapter, repository and share helper.
 * The static inject methods each do a single field assignment and can be called on their own.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseListAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseListPresenter;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseListFragment_MembersInjector implements MembersInjector<NewHouseListFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that value is new or
   * shared depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewHouseListPresenter> presenterProvider;

  private final Provider<NewHouseListAdapter> listAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public NewHouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewHouseListPresenter> presenterProvider,
      Provider<NewHouseListAdapter> listAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Static factory that only calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<NewHouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewHouseListPresenter> presenterProvider,
      Provider<NewHouseListAdapter> listAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new NewHouseListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, listAdapterProvider, mCommonRepositoryProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(NewHouseListFragment instance) {
    // Fields declared on the FrameFragment base are filled before the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; no null check is
   * made.
   */
  public static void injectPresenter(NewHouseListFragment instance,
      NewHouseListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListAdapter(NewHouseListFragment instance,
      NewHouseListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectMCommonRepository(NewHouseListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Like the other inject methods, this overwrites any value already in the field.
   */
  public static void injectShareUtils(NewHouseListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
