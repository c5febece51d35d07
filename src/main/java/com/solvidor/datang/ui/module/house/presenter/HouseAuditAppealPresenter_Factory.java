/*
 * Implements Dagger's Factory for HouseAuditAppealPresenter. It holds one Provider per injected
 * field, and on each get it builds a new presenter with the no-argument constructor and then fills
 * its four fields through the static setters of HouseAuditAppealPresenter_MembersInjector. Every
 * call pulls fresh values from all four providers, so whether those objects are shared depends on
 * how the providers are scoped. create wraps a set of providers into a factory, while
 * newHouseAuditAppealPresenter returns a presenter whose fields are all left unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAuditAppealPresenter_Factory implements Factory<HouseAuditAppealPresenter> {
  /**
   * Providers are held in the order image manager, common repository, house repository,
   * write-track repository; get and create pass them on in that same order.
   */
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  public HouseAuditAppealPresenter_Factory(Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
  }

  @Override
  public HouseAuditAppealPresenter get() {
    return provideInstance(
        mImageManagerProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        writeTrackRepositoryProvider);
  }

  /**
   * Construct first, then inject: the four fields are written only after the constructor returns,
   * one provider get per field.
   */
  public static HouseAuditAppealPresenter provideInstance(Provider<ImageManager> mImageManagerProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<HouseRepository> mHouseRepositoryProvider, Provider<WriteTrackRepository> writeTrackRepositoryProvider) {
    HouseAuditAppealPresenter instance = new HouseAuditAppealPresenter();
    HouseAuditAppealPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    HouseAuditAppealPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    HouseAuditAppealPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    HouseAuditAppealPresenter_MembersInjector.injectWriteTrackRepository(instance, writeTrackRepositoryProvider.get());
    return instance;
  }

  public static HouseAuditAppealPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider) {
    return new HouseAuditAppealPresenter_Factory(
        mImageManagerProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        writeTrackRepositoryProvider);
  }

  /**
   * Returns a presenter with all four injected fields still null until a caller injects them.
   */
  public static HouseAuditAppealPresenter newHouseAuditAppealPresenter() {
    return new HouseAuditAppealPresenter();
  }
}
