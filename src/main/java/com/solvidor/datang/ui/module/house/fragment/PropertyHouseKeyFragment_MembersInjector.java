/*
 * Implements Dagger's MembersInjector for PropertyHouseKeyFragment, filling six fields from
 * providers given to the constructor or to create. injectMembers first sets the child fragment
 * injector on the FrameFragment base, then the presenter, company parameter helper, two adapters
 * and file manager, in that order. Each call asks each provider for a value once, so whether
 * instances are shared between fragments depends on how the providers are scoped. The static
 * inject methods assign fields directly, so those fields must be non-private and reachable from
 * this package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.PropertyHouseKeyListAdapter;
import com.solvidor.datang.ui.module.house.adapter.PropertySelectKeyAdapter;
import com.solvidor.datang.ui.module.house.presenter.PropertyHouseKeyListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyHouseKeyFragment_MembersInjector implements MembersInjector<PropertyHouseKeyFragment> {
  /**
   * Feeds the base-class field through FrameFragment_MembersInjector rather than through a method
   * of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PropertyHouseKeyListPresenter> mHouseKeyListPresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PropertySelectKeyAdapter> mPropertySelectKeyAdapterProvider;

  private final Provider<PropertyHouseKeyListAdapter> mHouseKeyListAdapterProvider;

  /**
   * The last provider; its value is injected after all the others.
   */
  private final Provider<FileManager> mFileManagerProvider;

  public PropertyHouseKeyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PropertyHouseKeyListPresenter> mHouseKeyListPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertySelectKeyAdapter> mPropertySelectKeyAdapterProvider,
      Provider<PropertyHouseKeyListAdapter> mHouseKeyListAdapterProvider,
      Provider<FileManager> mFileManagerProvider) {
    // The constructor only stores the providers; none is called until injectMembers runs.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseKeyListPresenterProvider = mHouseKeyListPresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPropertySelectKeyAdapterProvider = mPropertySelectKeyAdapterProvider;
    this.mHouseKeyListAdapterProvider = mHouseKeyListAdapterProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  public static MembersInjector<PropertyHouseKeyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PropertyHouseKeyListPresenter> mHouseKeyListPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertySelectKeyAdapter> mPropertySelectKeyAdapterProvider,
      Provider<PropertyHouseKeyListAdapter> mHouseKeyListAdapterProvider,
      Provider<FileManager> mFileManagerProvider) {
    // The arguments are passed in the same order the constructor declares, and that order has to
    // be kept when either signature changes.
    return new PropertyHouseKeyFragment_MembersInjector(childFragmentInjectorProvider, mHouseKeyListPresenterProvider, mCompanyParameterUtilsProvider, mPropertySelectKeyAdapterProvider, mHouseKeyListAdapterProvider, mFileManagerProvider);
  }

  @Override
  public void injectMembers(PropertyHouseKeyFragment instance) {
    // Base-class injection runs first, so by the time the subclass fields are set, the inherited
    // child fragment injector is already in place.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHouseKeyListPresenter(instance, mHouseKeyListPresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPropertySelectKeyAdapter(instance, mPropertySelectKeyAdapterProvider.get());
    injectMHouseKeyListAdapter(instance, mHouseKeyListAdapterProvider.get());
    // A failing provider here throws after the earlier fields are already set, which leaves the
    // fragment partly injected.
    injectMFileManager(instance, mFileManagerProvider.get());
  }

  public static void injectMHouseKeyListPresenter(PropertyHouseKeyFragment instance,
      PropertyHouseKeyListPresenter mHouseKeyListPresenter) {
    // Writes the presenter field directly, without calling any method on the fragment.
    instance.mHouseKeyListPresenter = mHouseKeyListPresenter;
  }

  public static void injectMCompanyParameterUtils(PropertyHouseKeyFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPropertySelectKeyAdapter(PropertyHouseKeyFragment instance,
      PropertySelectKeyAdapter mPropertySelectKeyAdapter) {
    // Sets one of the fragment's two adapters; the other is set by injectMHouseKeyListAdapter.
    instance.mPropertySelectKeyAdapter = mPropertySelectKeyAdapter;
  }

  public static void injectMHouseKeyListAdapter(PropertyHouseKeyFragment instance,
      PropertyHouseKeyListAdapter mHouseKeyListAdapter) {
    instance.mHouseKeyListAdapter = mHouseKeyListAdapter;
  }

  public static void injectMFileManager(PropertyHouseKeyFragment instance, FileManager mFileManager) {
    // Assigns the file manager exactly as given; nothing here checks the value for null.
    instance.mFileManager = mFileManager;
  }
}
