/*
 * Fills the injected fields of BuildDetailAlbumFragment from three Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then asks each provider for a
 * value and assigns it: first the child fragment injector through the base FrameFragment injector,
 * then the presenter, then the adapter. The static inject methods write the fragment's fields
 * directly, which works because those fields are package-private and this class sits in the same
 * package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildDetailAlbumPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildDetailAlbumFragment_MembersInjector implements MembersInjector<BuildDetailAlbumFragment> {
  /**
   * Its value is stored into the base class through FrameFragment_MembersInjector, not into a
   * field of the album fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider;

  private final Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider;

  public BuildDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider,
      Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildDetailAlbumPresenterProvider = buildDetailAlbumPresenterProvider;
    this.mHouseDetailAlbumAdapterProvider = mHouseDetailAlbumAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BuildDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildDetailAlbumPresenter> buildDetailAlbumPresenterProvider,
      Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    return new BuildDetailAlbumFragment_MembersInjector(
        childFragmentInjectorProvider,
        buildDetailAlbumPresenterProvider,
        mHouseDetailAlbumAdapterProvider);
  }

  @Override
  public void injectMembers(BuildDetailAlbumFragment instance) {
    // get() is called once per provider on every injectMembers call, so whether the fragment
    // receives a fresh or a shared presenter and adapter depends on how those providers are
    // scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBuildDetailAlbumPresenter(instance, buildDetailAlbumPresenterProvider.get());
    injectMHouseDetailAlbumAdapter(instance, mHouseDetailAlbumAdapterProvider.get());
  }

  /**
   * Assigns only the presenter field and leaves every other member untouched.
   */
  public static void injectBuildDetailAlbumPresenter(BuildDetailAlbumFragment instance,
      BuildDetailAlbumPresenter buildDetailAlbumPresenter) {
    instance.buildDetailAlbumPresenter = buildDetailAlbumPresenter;
  }

  public static void injectMHouseDetailAlbumAdapter(BuildDetailAlbumFragment instance,
      HouseDetailAlbumAdapter mHouseDetailAlbumAdapter) {
    instance.mHouseDetailAlbumAdapter = mHouseDetailAlbumAdapter;
  }
}
