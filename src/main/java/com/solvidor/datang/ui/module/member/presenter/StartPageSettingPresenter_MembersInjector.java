/*
 * Writes dependencies into the fields of an existing StartPageSettingPresenter. Dagger runs this
 * step after construction. injectMembers draws one value from each held provider and writes it
 * through the static per-field setters. StartPageSettingPresenter_Factory.provideInstance calls
 * those same setters directly. The setters assign straight to the fields, so those fields must be
 * visible in this package. None of the writes reads another field, so their order carries no
 * dependency.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StartPageSettingPresenter_MembersInjector implements MembersInjector<StartPageSettingPresenter> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so one injector can fill many
   * presenters, each with whatever the providers return at that moment.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public StartPageSettingPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.clientProvider = clientProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Factory method for the injector; it resolves nothing and only keeps the providers.
   */
  public static MembersInjector<StartPageSettingPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new StartPageSettingPresenter_MembersInjector(
        mMemberRepositoryProvider, 
        mImageManagerProvider, 
        commonRepositoryProvider, 
        fileManagerProvider, 
        mPrefManagerProvider, 
        clientProvider, 
        mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(StartPageSettingPresenter instance) {
    // Each field is set from its own get() call, and whatever a provider returns, null included,
    // is written as is with no check.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, commonRepositoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectClient(instance, clientProvider.get());
    // commonRepositoryProvider is read a second time here, so this field and mCommonRepository
    // hold the same object only if the provider hands back the same instance.
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static so the factory can set this field on a presenter it has just built, without creating an
   * injector.
   */
  public static void injectMMemberRepository(StartPageSettingPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMImageManager(StartPageSettingPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(StartPageSettingPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectFileManager(StartPageSettingPresenter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectMPrefManager(StartPageSettingPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Stores the given OkHttpClient on the presenter; nothing here configures it.
   */
  public static void injectClient(StartPageSettingPresenter instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectCommonRepository(StartPageSettingPresenter instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMNormalOrgUtils(StartPageSettingPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
