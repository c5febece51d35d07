/*
 * Fills the injectable fields of a CreateVrAlbumFragment from Dagger providers. A component builds
 * one through create or the constructor and hands it five providers, then calls injectMembers on
 * each fragment instance. injectMembers takes a value from each provider and passes it to a static
 * setter that writes the package-visible field directly. The inherited FrameFragment field is
 * filled first through FrameFragment_MembersInjector, followed by this fragment's own fields. The
 * static setters can also be called alone to set a single field.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.CreateVrAblumAdapter;
import com.solvidor.datang.ui.module.house.presenter.CreateVrAlbumPrensenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateVrAlbumFragment_MembersInjector implements MembersInjector<CreateVrAlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CreateVrAlbumPrensenter> prensenterProvider;

  /**
   * One provider feeds all four adapter fields. Under Dagger's rules, a scoped binding returns the
   * same adapter on every get(), while an unscoped one builds a new adapter per call, so the
   * binding decides whether the four lists share one adapter.
   */
  private final Provider<CreateVrAblumAdapter> cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider;

  public CreateVrAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<CreateVrAlbumPrensenter> prensenterProvider,
      Provider<CreateVrAblumAdapter> cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.prensenterProvider = prensenterProvider;
    this.cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider = cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider;
  }

  public static MembersInjector<CreateVrAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<CreateVrAlbumPrensenter> prensenterProvider,
      Provider<CreateVrAblumAdapter> cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider) {
    return new CreateVrAlbumFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, fileManagerProvider, prensenterProvider, cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider);
  }

  @Override
  public void injectMembers(CreateVrAlbumFragment instance) {
    // The base class field is set first, through the base class's own injector, so the
    // FrameFragment part is filled before the subclass fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectPrensenter(instance, prensenterProvider.get());
    // get() is called separately for each of the four adapter fields, four calls in all. Each
    // field therefore holds whatever that particular call returned.
    injectHouseAdapter(instance, cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider.get());
    injectKtAdapter(instance, cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider.get());
    injectCwAdapter(instance, cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider.get());
    injectOtherAdapter(instance, cwAdapterAndHouseAdapterAndKtAdapterAndOtherAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. Any value
   * already on the fragment is overwritten.
   */
  public static void injectMPrefManager(CreateVrAlbumFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectFileManager(CreateVrAlbumFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPrensenter(CreateVrAlbumFragment instance,
      CreateVrAlbumPrensenter prensenter) {
    instance.prensenter = prensenter;
  }

  public static void injectHouseAdapter(CreateVrAlbumFragment instance,
      CreateVrAblumAdapter houseAdapter) {
    instance.houseAdapter = houseAdapter;
  }

  public static void injectKtAdapter(CreateVrAlbumFragment instance,
      CreateVrAblumAdapter ktAdapter) {
    instance.ktAdapter = ktAdapter;
  }

  public static void injectCwAdapter(CreateVrAlbumFragment instance,
      CreateVrAblumAdapter cwAdapter) {
    instance.cwAdapter = cwAdapter;
  }

  public static void injectOtherAdapter(CreateVrAlbumFragment instance,
      CreateVrAblumAdapter otherAdapter) {
    instance.otherAdapter = otherAdapter;
  }
}
