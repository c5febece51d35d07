/*
 * Fills a HouseDetailAlbumFragment's injected fields from five providers. injectMembers first
 * hands the child fragment injector to the shared FrameFragment injector, then sets the presenter,
 * the two utils objects and the album adapter through this class's static setters, each a plain
 * field assignment. Every call to injectMembers asks each provider for a value again, so whether
 * two fragments share an instance depends on how each provider is bound.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailAlbumPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailAlbumFragment_MembersInjector implements MembersInjector<HouseDetailAlbumFragment> {
  /**
   * Supplies the child fragment injector, which is written through FrameFragment_MembersInjector
   * rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailAlbumPresenter> presenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  private final Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public HouseDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseDetailAlbumPresenter> presenterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
    this.mHouseDetailAlbumAdapterProvider = mHouseDetailAlbumAdapterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so it yields the same object as calling
   * the constructor directly.
   */
  public static MembersInjector<HouseDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseDetailAlbumPresenter> presenterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<HouseDetailAlbumAdapter> mHouseDetailAlbumAdapterProvider) {
    return new HouseDetailAlbumFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, mCompanyParameterUtilsProvider, mWechatMinUtilsProvider, mHouseDetailAlbumAdapterProvider);
  }

  @Override
  public void injectMembers(HouseDetailAlbumFragment instance) {
    // The base class field is filled first, before any of this fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
    injectMHouseDetailAlbumAdapter(instance, mHouseDetailAlbumAdapterProvider.get());
  }

  /**
   * The static setters let code that already holds a value set one field without a full injector;
   * they do no null check, so a null value is stored as given.
   */
  public static void injectPresenter(HouseDetailAlbumFragment instance,
      HouseDetailAlbumPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCompanyParameterUtils(HouseDetailAlbumFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWechatMinUtils(HouseDetailAlbumFragment instance,
      WechatMinUtils mWechatMinUtils) {
    instance.mWechatMinUtils = mWechatMinUtils;
  }

  /**
   * Assigns the adapter field only; it does not attach the adapter to any view.
   */
  public static void injectMHouseDetailAlbumAdapter(HouseDetailAlbumFragment instance,
      HouseDetailAlbumAdapter mHouseDetailAlbumAdapter) {
    instance.mHouseDetailAlbumAdapter = mHouseDetailAlbumAdapter;
  }
}
