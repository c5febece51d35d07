/*
 * Implements Dagger's MembersInjector for HouseAuditAppealPresenter by writing directly into its
 * package-private fields. injectMembers takes one value from each of the four providers and
 * assigns them in a fixed order. The static inject methods are also called on their own by
 * HouseAuditAppealPresenter_Factory.provideInstance after it constructs the presenter. These
 * direct writes only compile while this class shares the presenter's package and the fields are
 * not private.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAuditAppealPresenter_MembersInjector implements MembersInjector<HouseAuditAppealPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  public HouseAuditAppealPresenter_MembersInjector(Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
  }

  public static MembersInjector<HouseAuditAppealPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider) {
    return new HouseAuditAppealPresenter_MembersInjector(
        mImageManagerProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        writeTrackRepositoryProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting the same instance twice replaces
   * all four fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(HouseAuditAppealPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectWriteTrackRepository(instance, writeTrackRepositoryProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and checks nothing, so a null argument leaves
   * that field null.
   */
  public static void injectMImageManager(HouseAuditAppealPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(HouseAuditAppealPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(HouseAuditAppealPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectWriteTrackRepository(HouseAuditAppealPresenter instance,
      WriteTrackRepository writeTrackRepository) {
    instance.writeTrackRepository = writeTrackRepository;
  }
}
