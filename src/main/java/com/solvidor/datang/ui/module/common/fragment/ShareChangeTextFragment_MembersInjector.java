/*
 * Fills the injected fields of a ShareChangeTextFragment through Dagger's MembersInjector
 * contract. injectMembers takes one value from each of the three providers and sets the
 * FrameFragment child-fragment injector first, then the adapter, then the Gson instance. The
 * static inject methods each set one field and can be called on their own.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.adapter.ShareChangeTextAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShareChangeTextFragment_MembersInjector
    implements MembersInjector<ShareChangeTextFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider;

  private final Provider<Gson> mGsonProvider;

  public ShareChangeTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider,
      Provider<Gson> mGsonProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mChangeTextAdapterProvider = mChangeTextAdapterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Passes the providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ShareChangeTextFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareChangeTextAdapter> mChangeTextAdapterProvider,
      Provider<Gson> mGsonProvider) {
    return new ShareChangeTextFragment_MembersInjector(childFragmentInjectorProvider, mChangeTextAdapterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ShareChangeTextFragment instance) {
    // onViewCreated uses the adapter and Gson at once, so this must run before the fragment's view
    // is created.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMChangeTextAdapter(instance, mChangeTextAdapterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMChangeTextAdapter(ShareChangeTextFragment instance,
      ShareChangeTextAdapter mChangeTextAdapter) {
    instance.mChangeTextAdapter = mChangeTextAdapter;
  }

  /**
   * Assigns the field directly, so mGson must stay visible from this package.
   */
  public static void injectMGson(ShareChangeTextFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
