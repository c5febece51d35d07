/*
 * Fills the fragment's injected fields from Dagger providers. The constructor or create only
 * stores the providers. injectMembers then asks each provider for a value: first the
 * child-fragment injector, set through the parent class's injector, and then the presenter, the
 * adapter and the two utility objects. Each static inject method writes a single field and can
 * also be called on its own.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailAlbumPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHouseDetailAlbumFragment_MembersInjector implements MembersInjector<NewHouseDetailAlbumFragment> {
  // Supplies the child-fragment injector that the parent class's injector stores on the fragment.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider;

  private final Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

  // Keeps the providers without calling them; values are requested only when injectMembers runs.
  public NewHouseDetailAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider,
      Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAlbumPresenterProvider = mAlbumPresenterProvider;
    this.mDetailAlbumAdapterProvider = mDetailAlbumAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
  }

  // Static factory with the same effect as the constructor, taking the providers in the same
  // order.
  public static MembersInjector<NewHouseDetailAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewHouseDetailAlbumPresenter> mAlbumPresenterProvider,
      Provider<NewHouseDetailAlbumAdapter> mDetailAlbumAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WechatMinUtils> mWechatMinUtilsProvider) {
    return new NewHouseDetailAlbumFragment_MembersInjector(childFragmentInjectorProvider, mAlbumPresenterProvider, mDetailAlbumAdapterProvider, mCompanyParameterUtilsProvider, mWechatMinUtilsProvider);
  }

  @Override
  public void injectMembers(NewHouseDetailAlbumFragment instance) {
    // get() is called once per field on each injection, so whether two fragments share an instance
    // depends on how each provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAlbumPresenter(instance, mAlbumPresenterProvider.get());
    injectMDetailAlbumAdapter(instance, mDetailAlbumAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
  }

  // Assigns the field directly; this compiles only because the fragment declares the field without
  // private in the same package.
  public static void injectMAlbumPresenter(NewHouseDetailAlbumFragment instance,
      NewHouseDetailAlbumPresenter mAlbumPresenter) {
    instance.mAlbumPresenter = mAlbumPresenter;
  }

  public static void injectMDetailAlbumAdapter(NewHouseDetailAlbumFragment instance,
      NewHouseDetailAlbumAdapter mDetailAlbumAdapter) {
    instance.mDetailAlbumAdapter = mDetailAlbumAdapter;
  }

  public static void injectMCompanyParameterUtils(NewHouseDetailAlbumFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWechatMinUtils(NewHouseDetailAlbumFragment instance,
      WechatMinUtils mWechatMinUtils) {
    instance.mWechatMinUtils = mWechatMinUtils;
  }
}
