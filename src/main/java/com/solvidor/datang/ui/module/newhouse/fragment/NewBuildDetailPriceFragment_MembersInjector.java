/*
 * Fills a NewBuildDetailPriceFragment's presenter and tag-adapter fields, plus the child-fragment
 * injector held by its FrameFragment base, from three Dagger providers. The providers are fixed at
 * construction. Each injectMembers call takes one value from each provider and sets the base-class
 * field through FrameFragment_MembersInjector. It then assigns the two fragment fields through the
 * static helpers.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildTagAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDetailPricePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildDetailPriceFragment_MembersInjector implements MembersInjector<NewBuildDetailPriceFragment> {
  /**
   * Supplies the injector kept on the FrameFragment base, not a field declared on this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewBuildDetailPricePresenter> mNewBuildDetailPricePresenterProvider;

  private final Provider<BuildTagAdapter> mBuildTagAdapterProvider;

  public NewBuildDetailPriceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildDetailPricePresenter> mNewBuildDetailPricePresenterProvider,
      Provider<BuildTagAdapter> mBuildTagAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mNewBuildDetailPricePresenterProvider = mNewBuildDetailPricePresenterProvider;
    this.mBuildTagAdapterProvider = mBuildTagAdapterProvider;
  }

  /**
   * Static counterpart of the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<NewBuildDetailPriceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildDetailPricePresenter> mNewBuildDetailPricePresenterProvider,
      Provider<BuildTagAdapter> mBuildTagAdapterProvider) {
    return new NewBuildDetailPriceFragment_MembersInjector(
        childFragmentInjectorProvider,
        mNewBuildDetailPricePresenterProvider,
        mBuildTagAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildDetailPriceFragment instance) {
    // The base-class field is set before the subclass fields. The three get calls run in order, so
    // one that throws leaves earlier fields set and later ones unset.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMNewBuildDetailPricePresenter(
        instance, mNewBuildDetailPricePresenterProvider.get());
    injectMBuildTagAdapter(instance, mBuildTagAdapterProvider.get());
  }

  /**
   * The helpers write the package-visible fields directly, null included, and can be used to set
   * one field without a full injectMembers pass.
   */
  public static void injectMNewBuildDetailPricePresenter(
      NewBuildDetailPriceFragment instance,
      NewBuildDetailPricePresenter mNewBuildDetailPricePresenter) {
    instance.mNewBuildDetailPricePresenter = mNewBuildDetailPricePresenter;
  }

  public static void injectMBuildTagAdapter(
      NewBuildDetailPriceFragment instance, BuildTagAdapter mBuildTagAdapter) {
    instance.mBuildTagAdapter = mBuildTagAdapter;
  }
}
